/*
 * Loads all chat sessions, publishes their total unread count, then folds sessions the user has
 * neither liked nor messaged into the stranger entry's count and latest message. The
 * normal-message tab gets liked or messaged sessions with the service and stranger accounts moved
 * last; other tabs get the remaining sessions.
 */
package app.chat.coroutine

import com.open.chat.bean.isStrangeMessage
import com.open.chat.bean.serviceAccount
import com.open.chat.bean.strangeAccount
import com.open.chat.page.fragment.SessionFrom
import com.open.chat.viewModel.SessionFragmentVM
import app.events.EventDispatcher
import app.events.UpdateUnreadMessageCount
import app.chat.ChatRepository

/**
 * 会话列表数据加载
 */
class SessionListLoader(
    private val viewModel: SessionFragmentVM,
    private val sessionFrom: String,
) {

    suspend fun run(){
        // An IM error ends the load and leaves the list as it was.
        val allSessions = runCatching { ChatRepository.loadSessions() }.getOrElse { return }

        // Example: unread counts 2, 3 and 5 send 10 in the event; the field is then reused for the
        // normal-session total, which is the value it keeps.
        viewModel.unreadCount = 0
        allSessions.forEach { session -> viewModel.unreadCount+=session.session.unreadMessageCount }
        EventDispatcher.dispatch(UpdateUnreadMessageCount(viewModel.unreadCount))

        val normalSessions = allSessions.filter { session -> !(session.isLike || session.isSendMessage)  }.toMutableList()
        val strangeSession = allSessions.firstOrNull { it.isStrangeMessage() }

        viewModel.unreadCount = 0
        normalSessions.forEach { session -> viewModel.unreadCount+=session.session.unreadMessageCount }

        // The stranger entry shows the summed unread count of all sessions outside likes and sent
        // messages.
        strangeSession?.session?.unreadMessageCount = viewModel.unreadCount

        if (normalSessions.isNotEmpty()) {
            // Only the first normal session's latest message is copied, so which message shows
            // depends on the order loadSessions returns.
            allSessions.firstOrNull { it.isStrangeMessage() }?.session?.latestMessage =
                normalSessions.first().session.latestMessage
        }
        if (sessionFrom == SessionFrom.NormalMessage.value) {


            val sendAndLike = allSessions.filter { session -> session.isLike || session.isSendMessage }

            val topSessions = listOf(serviceAccount(), strangeAccount())

            // Sorting by index in topSessions puts the service account before the stranger
            // account.
            val sendAndLikeTop = sendAndLike.filter { session ->
                topSessions.contains(session.session.targetId)
            }.sortedBy { topSessions.indexOfFirst { linkman ->  linkman == it.session.targetId }  }

            val sendAndLikeNormal = sendAndLike.filter { session ->
                !topSessions.contains(session.session.targetId)
            }

            viewModel.sessions.postValue((sendAndLikeNormal + sendAndLikeTop).toMutableList())


        } else {
            viewModel.sessions.postValue(allSessions.filter { session -> !(session.isLike || session.isSendMessage)  }.toMutableList())

        }
    }
}

/**
 * Loads the session list for [sessionFrom] (a [SessionFrom] value) into [SessionFragmentVM.sessions].
 */
suspend fun SessionFragmentVM.loadSessions(sessionFrom: String) = SessionListLoader(this, sessionFrom).run()
