package app.chat.coroutine

import app.chat.ChatRepository

suspend fun reportRoomStatus(userId: Int) {
    // Sends the user id as a string with the fixed value "6".
    ChatRepository.verifyAccount(userId.toString(), "6", null)
}
