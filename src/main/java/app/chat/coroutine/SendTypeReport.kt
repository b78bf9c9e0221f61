/*
 * Reports event type "4" for the target uid only when flag is true.
 */
package app.chat.coroutine

import app.chat.ChatRepository

suspend fun sendTypeReport(targetUid: Int, flag: Boolean) {
    if (flag) {
        ChatRepository.reportEvent(targetUid.toString(), "4", null)
    }
}
