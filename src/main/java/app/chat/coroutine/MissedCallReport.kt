package app.chat.coroutine

import kotlinx.coroutines.CoroutineScope
import app.chat.ChatRepository

class MissedCallReport(private val uid: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // uid is sent as its decimal string; the result is discarded.
        ChatRepository.reportEvent(uid.toString(), "5", null)
    }
}
