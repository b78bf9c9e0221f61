/*
 * Turns RongCloud send callbacks into app events. Once a sent message is attached, it is
 * dispatched as OnReceiveMessage. A successful send is only logged in debug builds, and errors are
 * dropped.
 */
package app.chat

import android.util.Log
import app.events.EventDispatcher
import app.events.OnReceiveMessage
import com.open.chat.MyApplication
import com.open.chat.bean.isGiftMessage
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class MessageSendCallback : IRongCoreCallback.ISendMessageCallback {

    override fun onAttached(message: Message?) {
        //消息保存到本地数据库同时回调。
        val msg = "send message onAttached : $message   "
        // The log text is built on every call but written only when debuggable.
        if (MyApplication.debuggable) {
            Log.i("chat", msg)
        }
        if (message == null) return
        val content = message.content
        // Gift text in a chatroom is not dispatched; gift text in any other conversation type
        // still is.
        if (content is TextMessage && content.isGiftMessage() &&
            message.conversationType == Conversation.ConversationType.CHATROOM
        ) {
            return
        }
        EventDispatcher.dispatch(OnReceiveMessage(message))
    }

    override fun onSuccess(message: Message?) {
        val msg = "send message onSuccess : $message   "
        if (MyApplication.debuggable) {
            Log.i("chat", msg)
        }
    }

    override fun onError(message: Message?, errorCode: IRongCoreEnum.CoreErrorCode?) {}
}
