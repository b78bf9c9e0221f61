package com.open.chat.page.fragment;

import androidx.lifecycle.Observer;

import b9.Function;

import n8.e_2;

import n9.Function1;

import o9.FunctionAdapter;

/**
 * Adapts a one-argument function to a LiveData Observer. Equality and hash come from the wrapped
 * function, so two wrappers around the same function compare equal.
 */
final class FollowObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FollowObserver(Function1 function) {
        super();
        e_2.l(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must implement both interfaces before delegates are compared.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        else {
            return e_2.b(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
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
