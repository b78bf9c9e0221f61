/*
 * Keeps ChatRepository.submitEvaluateLabel suspended between steps; it holds no context, only the
 * step in label and the resumption value.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SubmitEvaluateLabelContinuation extends ContinuationImpl {

   public int label;
   public final ChatRepository repository;
   public Object result;

   public SubmitEvaluateLabelContinuation(ChatRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so submitEvaluateLabel continues from label.
      this.label |= Integer.MIN_VALUE;
      return this.repository.submitEvaluateLabel(0, null, this);
   }
}
