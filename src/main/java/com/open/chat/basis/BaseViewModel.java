package com.open.chat.basis;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

/**
 * Shared parent for the app's view models; holds no fields of its own.
 */
public class BaseViewModel extends ViewModel {

    public BaseViewModel() {
        new g0_2();
    }
}
