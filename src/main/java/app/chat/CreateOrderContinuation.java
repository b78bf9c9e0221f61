/*
 * Keeps ChatRepository.createOrder suspended between steps, holding the context, the step reached
 * in label and the value it resumes with.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import android.content.Context;

public final class CreateOrderContinuation extends ContinuationImpl {

   public Context context;
   public int label;
   public final ChatRepository repository;
   public Object result;

   public CreateOrderContinuation(ChatRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // With the sign bit set, createOrder treats the call as a resumption and does not start
      // over.
      this.label |= Integer.MIN_VALUE;
      return this.repository.createOrder(null, null, null, this);
   }
}
