package app.chat;

import android.content.Context;

/**
 * Saved frame for ChatRepository.sendGift; context is kept across suspension.
 */
public final class SendGiftContinuation extends h9.c_2 {

   public Context context;
   public int label;
   public final ChatRepository repository;
   public Object result;

   public SendGiftContinuation(ChatRepository repository, f9.f_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells sendGift to resume from this frame rather than from
      // the null placeholders.
      this.label |= Integer.MIN_VALUE;
      return this.repository.sendGift(null, null, this);
   }
}
