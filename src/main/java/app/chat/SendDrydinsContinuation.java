/*
 * Keeps ChatRepository.sendDrydins suspended between steps, holding the context, the step reached
 * in label and the value it resumes with.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import android.content.Context;

public final class SendDrydinsContinuation extends ContinuationImpl {

   public Context context;
   public int label;
   public final ChatRepository repository;
   public Object result;

   public SendDrydinsContinuation(ChatRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so sendDrydins continues from the step stored in label.
      this.label |= Integer.MIN_VALUE;
      return this.repository.sendDrydins(0, null, this);
   }
}
