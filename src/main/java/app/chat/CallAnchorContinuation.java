package app.chat;

/**
 * Saved frame for ChatRepository.callAnchor; id, flag and state persist across suspension.
 */
public final class CallAnchorContinuation extends h9.c_2 {

   public boolean flag;
   public int id;
   public Object state;
   public Object result;
   public int label;
   public final ChatRepository repository;

   public CallAnchorContinuation(ChatRepository repository, f9.f_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label marks a resumption, so callAnchor restores id, flag and state from
      // here rather than from its arguments.
      this.label |= Integer.MIN_VALUE;
      return this.repository.callAnchor(0, false, null, this);
   }
}
