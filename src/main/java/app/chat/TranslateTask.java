/*
 * Coroutine body that runs one translation request synchronously on whichever dispatcher launches
 * it and passes the translated text to the listener. create copies text, target and listener into
 * a fresh task bound to the given scope. invoke builds that copy and runs its body once.
 */
package app.chat;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public final class TranslateTask extends SuspendLambda implements Function2<Object, Object, Object> {

   public final String text;
   public final String target;
   public final TranslationListener listener;
   public Object scope;

   public TranslateTask(String text, String target, TranslationListener listener, Continuation completion) {
      super(2, completion);
      this.text = text;
      this.target = target;
      this.listener = listener;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      TranslateTask task = new TranslateTask(this.text, this.target, this.listener, completion);
      task.scope = value;
      return task;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      TranslateTask task = (TranslateTask)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The value invokeSuspend returns is ignored, because the body never suspends and returns
      // Unit when it finishes.
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Any failure in the request is caught and passed to ResultKt.createFailure. The listener is then not
      // called, and nothing reaches the caller.
      try {
         // execute() blocks the running thread until the reply arrives. A null body makes
         // getAsJsonObject throw, and the catch absorbs that error.
         Object reply = TranslateClient.apiService.translate(TranslateClient.apiKey, text, target, "text").execute().body();
         // The reply is {"data": {"translations": [{"translatedText": ...}]}}.
         JsonObject data = new Gson().toJsonTree(reply).getAsJsonObject().getAsJsonObject("data");
         // Only the first translation is used; an empty array throws, and the catch absorbs it.
         listener.onTranslationResult(data.getAsJsonArray("translations").get(0).getAsJsonObject().get("translatedText").getAsString());
      } catch (Throwable error) {
         ResultKt.createFailure(error);
      }
      return Unit.INSTANCE;
   }
}
