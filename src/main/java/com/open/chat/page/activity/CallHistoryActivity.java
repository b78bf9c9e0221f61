/*
 * Screen that shows the call-history layout and wires only the status bar and the back button,
 * which finishes the activity; other classes open it through Companion.start.
 */
package com.open.chat.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import app.base.BaseActivity;

import kotlin.Unit;

import com.open.chat.databinding.ActivityCallHistoryBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import util.ViewHelpers;

public final class CallHistoryActivity extends BaseActivity<ActivityCallHistoryBinding> {

    /**
     * Single holder for start, so callers write CallHistoryActivity.Companion.start(context).
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, CallHistoryActivity.class));
        }
    }

    @Override
    public ActivityCallHistoryBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the activity's own getLayoutInflater rather than the inflater argument,
        // which is only null-checked.
        ActivityCallHistoryBinding activityCallHistoryBindingInflate = ActivityCallHistoryBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityCallHistoryBindingInflate, "inflate(...)");
        return activityCallHistoryBindingInflate;
    }

    @Override
    public void initView(Bundle bundle) {
        statusBarHeight();
        ImageView back = getBinding().back;
        Intrinsics.checkNotNullExpressionValue(back, "back");
        final class BackClick extends Lambda implements Function0 {
            BackClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                CallHistoryActivity.this.finish();
            }
        }
        // Back tap finishes the activity.
        ViewHelpers.setOnClick(back, new BackClick());
    }
}
