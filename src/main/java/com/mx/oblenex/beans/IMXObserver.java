package com.mx.oblenex.beans;

import b9.j_2;

import f9.f_2;

/**
 * Generic observer: T fixes the type every update call receives as result.
 */
public interface IMXObserver<T> {
  Object update(T result, f_2<? super j_2> continuation);
}
