package com.mx.oblenex.beans;

import b9.j_2;

import f9.f_2;

/**
 * Callback taking no data; ticket receives only the f_2 continuation argument.
 */
public interface ITicketCallback {
  Object ticket(f_2<? super j_2> continuation);
}
