/*
 * Zero-argument callback run when the user accepts the agreement dialog. It launches DailySignTask
 * on the login view model, the same request the login button starts when the agreement box is
 * already checked.
 */
package com.open.chat.page.activity;

import com.open.chat.basis.BaseViewModelKt;
import com.open.chat.viewModel.LoginActivityVM;

import app.chat.coroutine.DailySignTask;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;


final class AgreeAcceptListener extends Lambda<Unit> implements Function0<Unit> {
    final LoginActivity activity;

    public AgreeAcceptListener(LoginActivity loginActivity) {
        super(0);
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke() {
        // Reads mViewModel at call time, so LoginActivity.initView must have assigned it before
        // the dialog can fire.
        LoginActivityVM loginActivityVM = this.activity.mViewModel;
        BaseViewModelKt.launchRequest(
                loginActivityVM,
                new DailySignTask(loginActivityVM),
                null,
                null
        );
        return Unit.INSTANCE;
    }
}
