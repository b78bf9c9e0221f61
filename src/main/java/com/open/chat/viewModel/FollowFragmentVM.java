/*
 * Holds the followed-user list as observable LiveData, which this class never fills itself.
 */
package com.open.chat.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.open.chat.bean.UserInfoBean;

import java.util.List;

import com.open.chat.basis.BaseViewModel;

public final class FollowFragmentVM extends BaseViewModel {
    public final MutableLiveData<List<UserInfoBean>> followData = new MutableLiveData<>();
}
