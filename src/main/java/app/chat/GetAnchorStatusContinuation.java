package app.chat;

import android.content.Context;

/**
 * Saved frame for the static ChatRepository.getAnchorStatus, which takes the repository as its
 * first argument.
 */
public final class GetAnchorStatusContinuation extends h9.c_2 {

   public Context context;
   public int label;
   public final ChatRepository repository;
   public Object result;

   public GetAnchorStatusContinuation(ChatRepository repository, f9.f_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks a resumption, so getAnchorStatus restores its state
      // from this frame rather than from the null arguments.
      this.label |= Integer.MIN_VALUE;
      return ChatRepository.getAnchorStatus(this.repository, null, null, this);
   }
}
