package app.events

import app.chat.ChatRepository
import com.open.chat.bean.serviceAccount
import com.open.chat.bean.strangeAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object AccountSyncHelper {
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Pins the conversation to the top only when getConversation returns null, so an existing
     * conversation is left as is.
     */
    suspend fun checkStrangeAccount() {
        ChatRepository.getConversation(strangeAccount())?: ChatRepository.setConversationTop(strangeAccount())

    }

    suspend fun checkServiceAccount() {
        ChatRepository.getConversation(serviceAccount())?: ChatRepository.setConversationTop(serviceAccount())

    }
}
