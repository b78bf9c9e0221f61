package app.chat.coroutine

import app.chat.ChatRepository

class SessionConfigFetcher(private val type: Int) {

    suspend fun run() {
        // type is sent as its decimal string; the result is discarded.
        ChatRepository.createOrder(type.toString(), "5", null)
    }
}
