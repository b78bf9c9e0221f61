/*
 * Returns the result of ChatRepository.getMyInfo, called with a null argument.
 */
package app.chat.coroutine

import app.chat.ChatRepository

suspend fun fetchMyInfo() = ChatRepository.getMyInfo(null)
