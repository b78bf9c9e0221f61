package app.chat

import app.base.BaseRepository
import com.google.gson.Gson
import com.open.chat.bean.GiftBean
import com.open.chat.bean.GiftMessage
import com.open.chat.bean.SessionBean
import com.open.chat.bean.asSession
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.HistoryMessageOption
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import kotlinx.coroutines.suspendCancellableCoroutine

object ChatRepository2 : BaseRepository() {

    @JvmStatic
    suspend fun clearUnreadStatus(accountId: Int): Any? {
        // Taken before the call, so unread status is cleared for messages up to this moment.
        val currentTime = System.currentTimeMillis()
        // An IM error ends the wait with null: the counts stay as they were.
        return runCatching { suspendCancellableCoroutine<Any?> { con ->
            with(RongIMClient.getInstance()) {
                clearMessagesUnreadStatus(
                    Conversation.ConversationType.PRIVATE,
                    accountId.toString(),
                    currentTime,
                    ResumeTrueCallback(con)
                )
            }
        }
        }.getOrNull()
    }

    @JvmStatic
    suspend fun getConversation2(userId: String): Conversation? = suspendCancellableCoroutine { con ->
        with(RongIMClient.getInstance()) {
            getConversation(
                Conversation.ConversationType.PRIVATE,
                userId,
                ConversationResumeCallback(con)
            )
        }
    }

    @JvmStatic
    fun sendGiftMessage(
        uid: String, type: Conversation.ConversationType, gift: GiftBean
    ) {
        // The visible text is fixed; the gift fields travel as a string in extra.
        val rongContent = TextMessage.obtain("You sent a gift.")
        val giftContent = GiftMessage(gift.id, gift.name, gift.imgUrl, "gift")
        val gson = Gson()
        rongContent.extra = gson.toJson(giftContent)
        // Throws if Message.obtain returns null.
        val message = Message.obtain(uid, type, rongContent)!!
        //发消息
        RongCoreClient.getInstance()
            .sendMessage(message, null, null, MessageSendCallback())
    }

    //设置该会话置顶。
    @JvmStatic
    suspend fun setConversationTop(remoteId: String) =
        suspendCancellableCoroutine<Boolean> { con ->
            with(RongIMClient.getInstance()) {
                setConversationToTop(
                    Conversation.ConversationType.PRIVATE,
                    remoteId,
                    true, true, BooleanResumeCallback(con)
                )
            }
        }

    /**
     * 获取单聊的历史消息，结果按时间升序返回。
     * @param accountId 目标用户 id
     * @param lastMessage 从该消息的发送时间往前获取，为 null 时时间戳为 0
     * @param limit 每次获取的消息数量
     */
    suspend fun getHistoryMessages(
        accountId: Int, lastMessage: Message?, limit: Int
    ): List<Message> {
        val firstMsgTime = lastMessage?.sentTime ?:0L
        val msgList = suspendCancellableCoroutine<List<Message>> { con ->
            with(RongCoreClient.getInstance()) {
                val option = HistoryMessageOption()
                option.dataTime = firstMsgTime
                // Pulled in descending time order from dataTime, so the reverse below gives the
                // documented ascending order.
                option.order = HistoryMessageOption.PullOrder.DESCEND
                option.count = limit //一次可获取的消息数量
                getMessages(
                    Conversation.ConversationType.PRIVATE,
                    accountId.toString(),
                    option,
                    MessagesResumeCallback(con)
                )
            }
        }
        return msgList.reversed()
    }

    suspend fun loadSessions(): List<SessionBean> {
        val sessionList = ArrayList<SessionBean>()
        var timestamp: Long
        do{
           // The first page starts at 0; each later page starts at the sentTime of the last
           // session collected, or 0 if it has none.
           timestamp = if(sessionList.isEmpty())0L else sessionList[sessionList.lastIndex]
               .run { session?.sentTime ?:0L }
            val list =  suspendCancellableCoroutine<List<Conversation>> { con ->
                with(RongIMClient.getInstance()){
                    getConversationListByPage(
                        ListResumeCallback(con),
                        timestamp, 10, arrayOf(Conversation.ConversationType.PRIVATE))
                }
            }.map { it.asSession() }
            sessionList += list
        //消息数量不足十条无需更新
        } while (list.size >= 10)
        return sessionList
    }
}
