package com.open.chat.viewModel;

import androidx.lifecycle.g0_2;

import com.open.chat.basis.BaseViewModel;

public final class FollowFragmentVM extends BaseViewModel {
    public final g0_2 followData = new g0_2();
}
