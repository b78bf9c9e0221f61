package app.chat;

import android.content.Context;

/**
 * Saved frame for ChatRepository.callUser; context is kept across suspension.
 */
public final class CallUserContinuation extends h9.c_2 {

   public Context context;
   public int label;
   public final ChatRepository repository;
   public Object result;

   public CallUserContinuation(ChatRepository repository, f9.f_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label signals a resumption, so callUser uses this frame instead of the
      // null and false placeholders.
      this.label |= Integer.MIN_VALUE;
      return this.repository.callUser(null, false, null, this);
   }
}
