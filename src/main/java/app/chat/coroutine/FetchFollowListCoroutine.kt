/*
 * A coroutine block that fetches the anchor state from ChatRepository with the given context and
 * writes it to the view model's followData.
 */
package app.chat.coroutine

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import app.chat.ChatRepository
import com.open.chat.viewModel.FollowFragmentVM

/** 刷新关注列表；结果为 null 时不更新。 */
class FetchFollowListCoroutine(private val context: Context, private val followFragmentVM: FollowFragmentVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { with(followFragmentVM) {
    followData.value = ChatRepository.getAnchorState(context) ?: return
}
}
}
