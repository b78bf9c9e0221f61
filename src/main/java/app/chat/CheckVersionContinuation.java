package app.chat;

import android.content.Context;

public final class CheckVersionContinuation extends h9.c_2 {

   public Context context;
   public int label;
   public final ChatRepository repository;
   public Object result;

   public CheckVersionContinuation(ChatRepository repository, f9.f_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.checkVersion(null, this);
   }
}
