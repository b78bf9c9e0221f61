/*
 * Holds the blocked-user list as observable LiveData, which is set from outside this class.
 */
package com.open.chat.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.open.chat.bean.BlackUserBean;

import java.util.List;

import com.open.chat.basis.BaseViewModel;

public final class BlockActivityVM extends BaseViewModel {
    public final MutableLiveData<List<BlackUserBean>> blockedData = new MutableLiveData<>();
}
