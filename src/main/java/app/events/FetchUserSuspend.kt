package app.events

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import app.chat.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchUserSuspend(private val context: Context?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val user = ChatRepository.getMyInfo(context)
    // A null result leaves the cached user and lastToken unchanged.
    if (user != null) {
        // saveUser sets LiveData, which only the main thread may do, and this runs on
        // CallManager.scope (IO).
        withContext(Dispatchers.Main) {
        CallManager.saveUser(user)
        }
    }
}
}
