/*
 * Unblocks one user through ChatRepository and removes that entry from the list held in
 * blockedData. A loading dialog is shown before the request and dismissed after the list is
 * updated.
 */
package app.chat.coroutine

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import app.chat.ChatRepository
import com.open.chat.bean.BlackUserBean
import com.open.chat.viewModel.BlockActivityVM
import app.events.DismissLoading
import app.events.EventDispatcher
import app.events.ShowLoading

class UnblockUser(private val blackUser: BlackUserBean, private val context: Context, private val viewModel: BlockActivityVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    EventDispatcher.dispatch(ShowLoading.INSTANCE)
    ChatRepository.block(blackUser.rUser.uid, false, context)
    viewModel.blockedData.value?.remove(blackUser)
    // Assigning the same list again notifies observers, which the in-place remove above does not
    // do.
    viewModel.blockedData.value = viewModel.blockedData.value
    EventDispatcher.dispatch(DismissLoading.INSTANCE)
}
}
