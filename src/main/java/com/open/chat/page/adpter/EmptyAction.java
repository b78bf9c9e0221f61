/*
 * No-op Function0 singleton that returns Unit; AnchorWallAdapter uses it to fill its first
 * image-load callback slot.
 */
package com.open.chat.page.adpter;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
