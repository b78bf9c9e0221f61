/*
 * Keeps ChatRepository.follow suspended between steps; label records the step reached and result
 * holds the value delivered on resumption.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import android.content.Context;

/**
 * Saved frame for ChatRepository.follow; id, flag and context keep its arguments across suspension.
 */
public final class FollowContinuation extends ContinuationImpl {

   public Context context;
   public boolean flag;
   public int id;
   public int label;
   public final ChatRepository repository;
   public Object result;

   public FollowContinuation(ChatRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // With the sign bit set, follow reads its id, flag and context from this frame and not from
      // the zero, false and null arguments.
      this.label |= Integer.MIN_VALUE;
      return this.repository.follow(0, false, null, this);
   }
}
