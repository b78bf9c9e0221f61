package com.open.chat.page.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a UnaryFunction to an Observer. Every value received is passed to the function as is.
 */
final class BlockActivity$sam$androidx_lifecycle_Observer$0 implements Observer, FunctionAdapter {
    private final Function1 function;

    public BlockActivity$sam$androidx_lifecycle_Observer$0(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    /**
     * Equal only to another adapter that is both Observer and FunctionAdapter and wraps an equal
     * function. This matches hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof Observer && o instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate())
                : false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }
}
