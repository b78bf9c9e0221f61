package com.open.chat.viewModel;

import android.content.Context;

import androidx.lifecycle.g0_2;

import com.open.chat.basis.BaseViewModel;

import common.Launchers;

import app.chat.coroutine.UserInfoRefresher;

public class UserVM extends BaseViewModel {
    public final g0_2 userLiveData = new g0_2();

    public final void loadUser(int userId, Context context) {
        // Passes userId, context and this view model to UserInfoRefresher, with no error callback.
        Launchers.launchSafely(this, new UserInfoRefresher(userId, context, this, null), null, null, 6);
    }
}
