package com.mx.oblenex.beans;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Callback taking no data; ticket receives only its continuation argument.
 */
public interface ITicketCallback {
  Object ticket(Continuation<? super Unit> continuation);
}
