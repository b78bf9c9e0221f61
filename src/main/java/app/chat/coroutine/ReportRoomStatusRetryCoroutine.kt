package app.chat.coroutine

import app.chat.ChatRepository

suspend fun reportRoomStatusRetry(userId: Int) {
    // Makes exactly the same call as reportRoomStatus.
    ChatRepository.verifyAccount(userId.toString(), "6", null)
}
