/*
 * Reports event "6" for the user through ChatRepository, sending the id as text.
 */
package app.chat.coroutine

import app.chat.ChatRepository
import com.open.chat.viewModel.ChatActivityVM

suspend fun ChatActivityVM.reportRoomStatus(userId: Int) {
    ChatRepository.reportEvent(userId.toString(), "6", null)
}
