/*
 * Keeps ChatRepository.joinChannel suspended between steps; it has no context field, only the step
 * in label and the resumption value.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class JoinChannelContinuation extends ContinuationImpl {

   public int label;
   public final ChatRepository repository;
   public Object result;

   public JoinChannelContinuation(ChatRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so joinChannel continues from label.
      this.label |= Integer.MIN_VALUE;
      return this.repository.joinChannel(null, this);
   }
}
