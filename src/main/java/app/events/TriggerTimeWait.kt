/*
 * Fetches the IM event config, waits for its time, then reports event "7".
 */
package app.events

import kotlinx.coroutines.CoroutineScope
import app.chat.ChatRepository
import kotlinx.coroutines.delay

/**
 * 触发时间等待
 */
class TriggerTimeWait() : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // A null config skips both the wait and the report.
    val bean = ChatRepository.getImEventConfig(null) ?: return
    // time is in seconds, e.g. 5 waits 5,000 ms.
    delay(bean.time * 1000L)
    ChatRepository.reportEvent("", "7", null)
}
}
