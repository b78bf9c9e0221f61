package com.open.chat.page.adpter;

import base.Unit;

import runtime.LambdaBase;

import functions.NoArgFunction;

/**
 * Shared no-op callback that returns Unit. One instance serves every use.
 */
final class EmptyAction extends LambdaBase implements NoArgFunction {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
