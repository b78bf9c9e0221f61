package com.open.chat.viewModel;

import androidx.lifecycle.g0_2;

import com.open.chat.basis.BaseViewModel;

public final class AnchorWallFragmentVM extends BaseViewModel {
    /**
     * Final, so observers always bind to the same holder.
     */
    public final g0_2 wallData = new g0_2();
}
