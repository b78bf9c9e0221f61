package app.chat.coroutine

import kotlinx.coroutines.CoroutineScope
import app.chat.ChatRepository

class SessionConfigFetcher(private val type: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // type is sent as its decimal string; the result is discarded.
        ChatRepository.reportEvent(type.toString(), "5", null)
    }
}
