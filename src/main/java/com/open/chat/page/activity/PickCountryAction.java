/*
 * Adapter callback for the country picker: given the picked string, it dispatches a SelectCountry
 * event carrying it, then finishes the picker activity.
 */
package com.open.chat.page.activity;


import kotlin.Unit;

import app.events.EventDispatcher;
import app.events.SelectCountry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

final class PickCountryAction extends Lambda implements Function1 {
    final ChooseCountryActivity activity;

    public PickCountryAction(ChooseCountryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a String throws ClassCastException here.
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The event is dispatched before finish, so handlers receive it while the activity is
        // still open.
        EventDispatcher.dispatch(new SelectCountry(it));
        activity.finish();
    }
}
