/*
 * Decides what a tap on a session row opens: the stranger message list when the session's target
 * ID equals IMBeanKt.strangeAccount(), and the chat screen for that target otherwise.
 * SessionAdapter creates one per bound row, and invoke runs invokeAction and returns Unit so it
 * fits a no-argument Kotlin function.
 */
package com.open.chat.page.adpter;

import android.content.Context;

import kotlin.Unit;

import com.open.chat.bean.IMBeanKt;
import com.open.chat.bean.SessionBean;
import com.open.chat.page.activity.ChatActivity;
import com.open.chat.page.activity.StrangeMessageActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class OpenSessionAction extends Lambda implements Function0 {
    final SessionBean item;
    final SessionAdapter adapter;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        // Intrinsics.areEqual compares with null handling, so a null target ID falls through
        // instead of throwing here.
        if (Intrinsics.areEqual(this.item.getSession().getTargetId(), IMBeanKt.strangeAccount())) {
            StrangeMessageActivity.Companion.start(this.adapter.context);
            return;
        }
        Context context = this.adapter.context;
        String targetId = this.item.getSession().getTargetId();
        Intrinsics.checkNotNullExpressionValue(targetId, "getTargetId(...)");
        // Every other session, including the service account, opens the chat screen, so its target
        // ID must parse as an int or parseInt throws.
        ChatActivity.Companion.start(context, Integer.parseInt(targetId), "im_mg");
    }

    public OpenSessionAction(SessionBean sessionBean, SessionAdapter adapter) {
        super(0);
        this.item = sessionBean;
        this.adapter = adapter;
    }
}
