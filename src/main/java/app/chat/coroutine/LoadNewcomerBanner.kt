/*
 * Loads the newcomer offers and drives the home promotion. With no offer it emits a plain
 * ShowPromotion. Otherwise the first offer is stored in uiState and sent with the event. If that
 * offer has a positive limitEnd, a ChatCountDownTimer is started and kept in refreshTimer, and the
 * refreshing flag stops later calls from starting another.
 */
package app.chat.coroutine

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import app.chat.ChatRepository
import com.open.chat.viewModel.HomeFragmentVM
import kotlinx.coroutines.flow.update

class LoadNewcomerBanner(private val context: Context?, private val viewModel: HomeFragmentVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val newcomerList = ChatRepository.getNewcomerList(context)
    if (newcomerList.isEmpty()) {
        viewModel.uiEvents.emit(ShowPromotion())
        return
    }
    val newcomer = newcomerList[0]
    viewModel.uiState.update { it.copy(newcomerBean = newcomer) }
    viewModel.uiEvents.emit(ShowPromotion(true, newcomer))
    val endTime = newcomer.limitEnd
    if (endTime != null && endTime > 0) {
        val diff = endTime.toLong()
        // Start the countdown only once per view model
        if (!viewModel.refreshing) {
            if (diff != -1L) {
                viewModel.refreshing = true
                // For example, a limitEnd of 90 reaches the timer as 90000.
                viewModel.refreshTimer = ChatCountDownTimer(viewModel, diff * 1000, 3).also { it.start() }
            }
        }
    }
}
}
