/*
 * Clickable span that reports which phrase was tapped by passing its stored substring to a shared
 * listener. This lets one listener serve several links in the same text.
 */
package com.open.chat.page.activity;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SubstringClickSpan extends ClickableSpan {
    final Function1<? super String, Unit> clickListener;
    final String substring;

    public SubstringClickSpan(Function1<? super String, Unit> clickListener, String substring) {
        this.clickListener = clickListener;
        this.substring = substring;
    }

    @Override
    public void onClick(View widget) {
        this.clickListener.invoke(this.substring);
    }
}
