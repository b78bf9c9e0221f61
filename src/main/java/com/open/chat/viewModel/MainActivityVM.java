package com.open.chat.viewModel;

import androidx.lifecycle.g0_2;

import com.open.chat.basis.BaseViewModel;

public final class MainActivityVM extends BaseViewModel {

    /**
     * Assigned once, in the constructor.
     */
    public final g0_2 tabSelection;

    public MainActivityVM() {
        new g0_2();
        tabSelection = new g0_2();
    }

}
