/*
 * Observer that receives each T through a suspending Kotlin update call.
 */
package com.mx.oblenex.beans;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface IMXObserver<T> {
  /**
   * The Object result is Unit or the coroutine suspension marker.
   */
  Object update(T result, Continuation<? super Unit> continuation);
}
