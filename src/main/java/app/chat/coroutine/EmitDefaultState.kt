/*
 * Emits an argument-less ShowPromotion event to the home view model's uiEvents.
 */
package app.chat.coroutine

import com.open.chat.viewModel.HomeFragmentVM

suspend fun emitDefaultState(viewModel: HomeFragmentVM) {
    viewModel.uiEvents.emit(ShowPromotion())
}
