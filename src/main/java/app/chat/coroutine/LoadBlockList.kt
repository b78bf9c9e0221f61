package app.chat.coroutine

import android.content.Context
import app.chat.ChatRepository
import com.open.chat.viewModel.BlockActivityVM

suspend fun loadBlockList(viewModel: BlockActivityVM, context: Context) {
    // postValue may be called from any thread; observers update asynchronously.
    viewModel.blockedData.postValue(ChatRepository.getBlackUsers(context))
}
