/*
 * Stands in for MXValueObservable of the MXVideo player library (renamed package com.mx.oblenex),
 * which Maven Central does not serve: one setting of a player's MXConfig.
 */
package com.mx.oblenex.beans;

public final class MXValueObservable<T> {
    private T value;

    public MXValueObservable(T value) {
        this.value = value;
    }

    public void set(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
