/*
 * A coroutine block that sends the same event "6" report for userId as a string through
 * ChatRepository.
 */
package app.chat.coroutine

import kotlinx.coroutines.CoroutineScope
import app.chat.ChatRepository

class ReportRoomStatusRetryCoroutine(private val userId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    ChatRepository.reportEvent(userId.toString(), "6", null)
}
}
