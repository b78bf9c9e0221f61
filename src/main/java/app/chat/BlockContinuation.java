package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Saved frame for ChatRepository.block; id, flag and state persist across suspension.
 */
public final class BlockContinuation extends ContinuationImpl {

   public boolean flag;
   public int id;
   public Object state;
   public Object result;
   public int label;
   public final ChatRepository repository;

   public BlockContinuation(ChatRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label marks a resumption, so block restores id, flag and state from
      // here rather than from its arguments.
      this.label |= Integer.MIN_VALUE;
      return this.repository.block(0, false, null, this);
   }
}
