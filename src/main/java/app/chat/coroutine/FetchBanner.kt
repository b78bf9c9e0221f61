/*
 * Returns ChatRepository's banner result, called with null as its one argument.
 */
package app.chat.coroutine

import app.chat.ChatRepository

suspend fun fetchBanner() = ChatRepository.getBanner(null)
