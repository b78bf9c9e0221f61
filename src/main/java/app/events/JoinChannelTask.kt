/*
 * Delegates joining the channel named by account to ChatRepository.
 */
package app.events

import app.chat.ChatRepository

public class JoinChannelTask(private val account: String) {
    public suspend fun run() {
        ChatRepository.joinChannel(account)
    }
}
