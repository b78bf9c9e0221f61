package app.chat;

/**
 * Saved frame for ChatRepository.submitEvaluateLabel, kept across suspension points.
 */
public final class SubmitEvaluateLabelContinuation extends h9.c_2 {

   public int label;
   public final ChatRepository repository;
   public Object result;

   public SubmitEvaluateLabelContinuation(ChatRepository repository, f9.f_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption, so submitEvaluateLabel
      // reuses this frame instead of its placeholder arguments.
      this.label |= Integer.MIN_VALUE;
      return this.repository.submitEvaluateLabel(0, null, this);
   }
}
