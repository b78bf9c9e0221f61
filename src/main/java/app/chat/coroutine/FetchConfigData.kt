package app.chat.coroutine

import app.chat.ChatRepository

/**
 * Only the config's data is returned.
 */
suspend fun fetchConfigData() = ChatRepository.getConfig(null).data
