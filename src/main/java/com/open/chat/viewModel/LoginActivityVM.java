/*
 * Holds login progress and an open-screen banner as LiveData. It saves the logged-in user once
 * loginState holds one of the accepted values.
 */
package com.open.chat.viewModel;

import androidx.lifecycle.MutableLiveData;

import app.events.CallManager;

import com.open.chat.basis.BaseViewModel;
import com.open.chat.bean.BannerItemBean;
import com.open.chat.bean.UserInfoBean;

import kotlin.collections.CollectionsKt;

public final class LoginActivityVM extends BaseViewModel {
    public final MutableLiveData<Integer> loginState = new MutableLiveData<>();
    public final MutableLiveData<BannerItemBean> openScreenBanner = new MutableLiveData<>();

    public UserInfoBean userInfo;

    /**
     * Saves only when userInfo is set and loginState is 97 to 100. For example, 98 becomes 100 and
     * the user is saved, while null or 50 changes nothing. LiveData's setValue needs the main
     * thread.
     */
    public static final void saveUserIfAllowed(LoginActivityVM vm) {
        if (vm.userInfo == null) {
            return;
        }
        Object loginStateValue = vm.loginState.getValue();

        Iterable validStates = CollectionsKt.listOf(new Integer[]{97, 98, 99, 100});
        if (CollectionsKt.contains(validStates, loginStateValue)) {
            vm.loginState.setValue(100);
            CallManager.saveUser(vm.userInfo);
        }
    }

    public final void saveUserIfAllowed() {
        saveUserIfAllowed(this);
    }
}
