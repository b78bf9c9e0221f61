/*
 * Keeps ChatRepository.getAnchorStatus suspended between steps, holding the context, the step
 * reached in label and the value it resumes with.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import android.content.Context;

public final class GetAnchorStatusContinuation extends ContinuationImpl {

   public Context context;
   public int label;
   public final ChatRepository repository;
   public Object result;

   public GetAnchorStatusContinuation(ChatRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // With the sign bit set, getAnchorStatus continues from the step in label and does not start
      // again.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getAnchorStatus(null, null, this);
   }
}
