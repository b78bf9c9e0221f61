package app.chat.coroutine

import com.open.chat.bean.AddMessageBean
import com.open.chat.bean.MessageBean
import com.open.chat.bean.asMessageBean
import com.open.chat.viewModel.ChatActivityVM
import io.rong.imlib.model.Message
import app.chat.ChatRepository

/**
 * 拉取历史消息并加入列表，然后把每条消息发到 viewedMessages。
 */
suspend fun ChatActivityVM.loadHistory(message: Message?, uid: Int) {
    // An IM error ends the wait as an empty page.
    val history = runCatching { ChatRepository.getHistoryMessages(uid, message, 50) }.getOrDefault(emptyList())
    // An empty page still clears refreshing, then returns without posting anything or emitting.
    if (history.isEmpty()) {
        refreshing.value = false
        return
    }
    val beans = ArrayList<MessageBean>().apply { history.forEach { add(it.asMessageBean()) } }
    // The posted list is a copy, so it shares no list instance with beans.
    messages.postValue(AddMessageBean(history.size, true, ArrayList(beans)))
    refreshing.value = false
    // Messages are emitted one by one in history order, after the list post.
    history.forEach { viewedMessages.emit(it) }
}
