/*
 * Opens the detail page for the other party of a chat session when that session's avatar is
 * tapped. SessionAdapter creates one per bound row. invoke runs invokeAction and returns Unit so
 * the object can be used as a no-argument Kotlin function.
 */
package com.open.chat.page.adpter;

import android.content.Context;

import kotlin.Unit;

import com.open.chat.bean.IMBeanKt;
import com.open.chat.bean.SessionBean;
import com.open.chat.page.activity.AnchorDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class OpenAvatarAction extends Lambda implements Function0 {
    final SessionBean item;
    final SessionAdapter adapter;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        // System service and stranger sessions have no detail page, so a tap on their avatar does
        // nothing.
        if (IMBeanKt.isSystemService(this.item) || IMBeanKt.isStrangeMessage(this.item)) {
            return;
        }
        Context context = this.adapter.context;
        String targetId = this.item.getSession().getTargetId();
        Intrinsics.checkNotNullExpressionValue(targetId, "getTargetId(...)");
        // The target ID must be a decimal int: "1024" opens the page for 1024, while a value like
        // "abc" makes Integer.parseInt throw NumberFormatException.
        AnchorDetailActivity.Companion.start(context, Integer.parseInt(targetId), "im_mg");
    }

    public OpenAvatarAction(SessionBean sessionBean, SessionAdapter adapter) {
        super(0);
        this.item = sessionBean;
        this.adapter = adapter;
    }
}
