package com.open.chat.page.fragment;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * Adapts a one-argument function to a LiveData Observer. Equality and hash come from the wrapped
 * function, so two wrappers around the same function compare equal.
 */
final class FollowObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FollowObserver(Function1 function) {
        super();
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must implement both interfaces before delegates are compared.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        else {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }
}
