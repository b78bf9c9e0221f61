package app.events

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import app.chat.ChatRepository

class FetchUserSuspend(private val context: Context?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val user = ChatRepository.getMyInfo(context)
    // A null result leaves the cached user and lastToken unchanged.
    if (user != null) {
        CallManager.saveUser(user)
    }
}
}
