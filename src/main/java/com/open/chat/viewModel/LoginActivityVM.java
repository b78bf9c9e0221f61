package com.open.chat.viewModel;

import androidx.lifecycle.g0_2;

import collections.CollectionUtils;

import com.open.chat.basis.BaseViewModel;
import com.open.chat.bean.UserInfoBean;

import data.ModuleApiManager;

import helpers.CoroutineUtils;

public final class LoginActivityVM extends BaseViewModel {
    public final g0_2 loginState = new g0_2();
    public final g0_2 tokenState = new g0_2();

    public UserInfoBean userInfo;

    /**
     * Does nothing without userInfo. The user is saved only when loginState holds 97 to 100; any
     * other state leaves loginState unchanged and saves nothing.
     */
    public static final void saveUserIfAllowed(LoginActivityVM vm) {
        if (vm.userInfo == null) {
            return;
        }
        Object loginStateValue = vm.loginState.d();

        Iterable validStates = (Iterable) CoroutineUtils.listOf(new Integer[]{97, 98, 99, 100});
        if (CollectionUtils.contains(validStates, loginStateValue)) {
            // Set before saving, so a repeat call still matches 100 and saves again.
            vm.loginState.k(100);
            ModuleApiManager.saveUser(vm.userInfo);
        }
    }
}
