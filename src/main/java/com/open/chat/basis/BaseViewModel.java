/*
 * Empty ViewModel subclass; it adds no fields or methods to ViewModel.
 */
package com.open.chat.basis;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
