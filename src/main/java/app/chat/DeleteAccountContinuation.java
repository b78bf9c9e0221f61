/*
 * Suspend frame for ChatRepository.deleteAccount: invokeSuspend stores the resumed result and
 * re-enters deleteAccount, which then reads its saved state from this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import android.content.Context;

public final class DeleteAccountContinuation extends ContinuationImpl {

   public Context context;
   public int label;
   public final ChatRepository repository;
   public Object result;

   public DeleteAccountContinuation(ChatRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells deleteAccount it is being resumed rather than called fresh.
      this.label |= Integer.MIN_VALUE;
      return this.repository.deleteAccount(null, this);
   }
}
