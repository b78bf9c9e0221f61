package com.open.chat.viewModel;

import androidx.lifecycle.e0_2;

/**
 * Inherits userLiveData and loadUser from UserVM.
 */
public final class AnchorDetailActivityVM extends UserVM {
    public AnchorDetailActivityVM() {
        new e0_2();
    }
}
