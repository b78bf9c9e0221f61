package app.chat.coroutine

import com.open.chat.bean.AddMessageBean
import com.open.chat.bean.asMessageBean
import com.open.chat.viewModel.ChatActivityVM
import io.rong.imlib.model.Message

/**
 * 把一条消息添加到会话列表，并按方向分发到 sentMessages（发送）或 viewedMessages（接收）。
 */
suspend fun ChatActivityVM.addMessage(message: Message) {
    // Set on the main thread, not posted: of two posts close together only the last would show.
    messages.value = AddMessageBean(1, false, arrayListOf(message.asMessageBean()))
    // Our own sent messages go to sentMessages. Every other direction goes to viewedMessages, always
    // after the list post.
    if (message.messageDirection == Message.MessageDirection.SEND) {
        sentMessages.emit(message)
    } else {
        viewedMessages.emit(message)
    }
}
