package com.open.chat.viewModel;

import androidx.lifecycle.g0_2;

import com.open.chat.basis.BaseViewModel;

public final class SessionFragmentVM extends BaseViewModel {
    public final g0_2 sessions = new g0_2();

    /**
     * Starts at zero; nothing here keeps it in step with sessions.
     */
    public int unreadCount;
}
