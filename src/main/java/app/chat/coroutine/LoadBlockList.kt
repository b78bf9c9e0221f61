/*
 * Loads the blocked users from ChatRepository and posts them to blockedData; because it uses
 * postValue, it may run off the main thread.
 */
package app.chat.coroutine

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import app.chat.ChatRepository
import com.open.chat.viewModel.BlockActivityVM

class LoadBlockList(private val viewModel: BlockActivityVM, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    viewModel.blockedData.postValue(ChatRepository.getBlackUsers(context))
}
}
