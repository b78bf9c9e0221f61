/*
 * Adapts a Kotlin one-argument function into a LiveData Observer so LoginActivity can pass lambdas
 * to observe; each value is forwarded unchanged to the function.
 */
package com.open.chat.page.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Equality and hash come from the wrapped function, so two adapters around the same function
     * compare equal. The other object must also be both an Observer and a FunctionAdapter.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
