package app.chat.coroutine

import android.content.Context
import app.chat.ChatRepository
import com.open.chat.viewModel.AnchorWallFragmentVM

suspend fun loadAnchorWallInfo(viewModel: AnchorWallFragmentVM, keyword: String?, country: String?, context: Context?) {
    // postValue allows calling off the main thread; delivery happens later.
    viewModel.wallData.postValue(ChatRepository.getAnchorWall(keyword, country, null, null, context))
}
