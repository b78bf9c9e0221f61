/*
 * Holds the session list as LiveData plus a plain unread counter, both written by outside code.
 */
package com.open.chat.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.open.chat.bean.SessionBean;

import java.util.List;

import com.open.chat.basis.BaseViewModel;

public final class SessionFragmentVM extends BaseViewModel {
    public final MutableLiveData<List<SessionBean>> sessions = new MutableLiveData<>();

    public int unreadCount;
}
