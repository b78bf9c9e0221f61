/*
 * A base for screens that show one user. loadUser hands a UserInfoRefresher, built with the id,
 * Context and this view model, to launchRequest. Observers watch userLiveData.
 */
package com.open.chat.viewModel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.open.chat.basis.BaseViewModel;

import com.open.chat.basis.BaseViewModelKt;
import com.open.chat.bean.UserInfoBean;

import app.chat.coroutine.UserInfoRefresher;

public class UserVM extends BaseViewModel {
    public final MutableLiveData<UserInfoBean> userLiveData = new MutableLiveData<>();

    public final void loadUser(int userId, Context context) {
        BaseViewModelKt.launchRequest(this, new UserInfoRefresher(userId, context, this), null, null);
    }
}
