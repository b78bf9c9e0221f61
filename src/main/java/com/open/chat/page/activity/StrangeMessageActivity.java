/*
 * Screen with only a back button: initView applies statusBarHeight and wires the back image to
 * finish. Companion.start opens it with a plain Intent that carries no extras.
 */
package com.open.chat.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.open.chat.databinding.ActivityStrangeMessageBinding;

import app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

import ui.ViewHelpers;

public final class StrangeMessageActivity extends BaseActivity<ActivityStrangeMessageBinding> {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, StrangeMessageActivity.class));
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public ActivityStrangeMessageBinding createBinding(LayoutInflater inflater) {
        // The inflater parameter is not used; the activity's own getLayoutInflater supplies the
        // layout.
        ActivityStrangeMessageBinding inflate = ActivityStrangeMessageBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public void initView(Bundle bundle) {
        // Called before the click wiring so the status bar adjustment is applied as soon as the
        // view is set up.
        statusBarHeight();
        ImageView back = getBinding().back;
        ViewHelpers.onClick(back, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Closing the activity is the only action this screen handles.
                StrangeMessageActivity.this.finish();
                return Unit.INSTANCE;
            }
        });
    }
}
