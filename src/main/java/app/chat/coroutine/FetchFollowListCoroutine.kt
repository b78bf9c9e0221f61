package app.chat.coroutine

import android.content.Context
import app.chat.ChatRepository
import com.open.chat.viewModel.FollowFragmentVM

/** 刷新关注列表；结果为 null 时不更新。 */
suspend fun FollowFragmentVM.fetchFollowList(context: Context) {
    // On null, the elvis return skips the assignment and keeps the previous followData.
    followData.value = ChatRepository.getAnchorState(context) ?: return
}
