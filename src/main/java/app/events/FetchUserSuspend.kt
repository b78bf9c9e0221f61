package app.events

import android.content.Context
import app.chat.ChatRepository

suspend fun fetchUserSuspend(context: Context) {
    val user = ChatRepository.getMyInfo(context)
    // A null result leaves the cached user and lastToken unchanged.
    if (user != null) {
        CallManager.saveUser(user)
    }
}
