package app.chat.coroutine

import android.content.Context
import app.chat.ChatRepository
import com.open.chat.viewModel.AnchorWallFragmentVM

suspend fun loadAnchorWallInfo(viewModel: AnchorWallFragmentVM, keyword: String?, country: String?, context: Context?) {
    // postValue allows calling off the main thread; delivery happens later.
    // A failed or refused load posts the wall as it was (empty at first): no crash, and the
    // refresh spinner stops.
    viewModel.wallData.postValue(runCatching { ChatRepository.getAnchorWall(keyword, country, null, null, context) }
        .getOrNull() ?: viewModel.wallData.value ?: mutableListOf())
}
