package app.chat.coroutine

import app.chat.ChatRepository
import com.open.chat.bean.Config

/**
 * The cast throws unless getConfig returns a Config; only data is returned.
 */
suspend fun fetchConfigData() = (ChatRepository.getConfig(null) as Config).data
