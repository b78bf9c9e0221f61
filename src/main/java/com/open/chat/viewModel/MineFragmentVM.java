/*
 * An empty BaseViewModel subclass; all its behavior comes from the base class.
 */
package com.open.chat.viewModel;

import com.open.chat.basis.BaseViewModel;

public final class MineFragmentVM extends BaseViewModel {
}
