/*
 * Activity that inflates the login layout and does nothing in initView.
 */
package com.open.chat.page.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseActivity;

import com.open.chat.databinding.ActivityLoginBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DemoActivity extends BaseActivity<ActivityLoginBinding> {
    @Override
    public ActivityLoginBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the activity's getLayoutInflater; the inflater argument is only null-checked.
        ActivityLoginBinding inflate = ActivityLoginBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }
}
