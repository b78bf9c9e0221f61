package com.open.chat.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.open.chat.basis.BaseViewModel;

public final class MainActivityVM extends BaseViewModel {

    /**
     * Assigned once, in the constructor.
     */
    public final MutableLiveData<Integer> tabSelection;

    public MainActivityVM() {
        new MutableLiveData<>();
        tabSelection = new MutableLiveData<>();
    }

}
