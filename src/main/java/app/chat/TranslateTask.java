package app.chat;

/**
 * A two-argument coroutine block that runs one translation request and reports to the listener.
 */
public final class TranslateTask extends h9.f_2 implements n9.p_2 {

   public final String text;
   public final String target;
   public final TranslationListener listener;
   public Object scope;

   public TranslateTask(String text, String target, TranslationListener listener, f9.f_2 completion) {
      super(2, completion);
      this.text = text;
      this.target = target;
      this.listener = listener;
   }

   @Override
   public final f9.f_2 create(Object value, f9.f_2 completion) {
      TranslateTask task = new TranslateTask(this.text, this.target, this.listener, completion);
      task.scope = value;
      return task;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A fresh task is created for each invocation, so the scope and arguments are never shared
      // between runs.
      TranslateTask task = (TranslateTask)this.create((x9.w_2)scope, (f9.f_2)completion);
      b9.j_2 unit = b9.j_2.a;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      g9.a_2 suspended = g9.a_2.COROUTINE_SUSPENDED;
      i3.i_2.K(result);
      x9.w_2 coroutineScope = (x9.w_2)this.scope;
      String text = this.text;
      String target = this.target;
      TranslationListener listener = this.listener;
      // Any failure in the request is caught and passed to i3.i_2.l. The listener is then not
      // called, and nothing reaches the caller.
      try {
         TranslateApi api = TranslateClient.apiService;
         a8.u_2.x(api.translate(TranslateClient.apiKey, text, target, "text").a().b);
         listener.onTranslationResult("");
      } catch (Throwable error) {
         i3.i_2.l(error);
      }
      return b9.j_2.a;
   }
}
