package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import android.content.Context;

/**
 * Saved frame for ChatRepository.follow; context is kept across suspension.
 */
public final class CallUserContinuation extends ContinuationImpl {

   public Context context;
   public int label;
   public final ChatRepository repository;
   public Object result;

   public CallUserContinuation(ChatRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label signals a resumption, so follow uses this frame instead of the
      // null and false placeholders.
      this.label |= Integer.MIN_VALUE;
      return this.repository.follow(0, false, null, this);
   }
}
