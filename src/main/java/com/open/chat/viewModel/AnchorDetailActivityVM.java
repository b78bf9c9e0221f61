package com.open.chat.viewModel;

import androidx.lifecycle.MutableLiveData;

/**
 * Inherits userLiveData and loadUser from UserVM.
 */
public final class AnchorDetailActivityVM extends UserVM {
    public AnchorDetailActivityVM() {
        new MutableLiveData<>();
    }
}
