/*
 * View model for a video chat screen that holds LiveData for gifts, duration, message visibility,
 * remaining time and incoming messages, together with several timers. On construction it reads
 * leftTime from CallManager's current user. It then starts a repeating TickTask, and if any time
 * is left it also starts a 60-second ChatCountDownTimer. handleMessage publishes each incoming
 * message and restarts the hide-messages timer. Text goes out as chat-room messages through
 * RongCoreClient, and gifts go out through sendGiftInRoom in viewModelScope.
 */
package com.open.chat.viewModel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.chat.MessageSendCallback
import androidx.lifecycle.viewModelScope
import app.chat.coroutine.sendGiftInRoom
import com.open.chat.bean.GiftBean
import com.open.chat.bean.MessageBean
import com.open.chat.bean.UserInfoBean
import com.open.chat.bean.asMessageBean
import app.chat.coroutine.ChatCountDownTimer
import app.events.CallManager
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import java.util.Timer
import kotlinx.coroutines.launch
import task.TickTask

class VideoChatActivityVM : UserVM() {

    var giftTimer: CountDownTimer? = null

    // 余额时间记时器
    var balanceCountdown: ChatCountDownTimer? = null

    var hideMessagesTimer: CountDownTimer? = null

    val giftLive: MutableLiveData<GiftBean> = MutableLiveData()

    val durationLive: MutableLiveData<Int> = MutableLiveData(0)

    val messagesVisibleLive: MutableLiveData<Boolean> = MutableLiveData()

    var timer: Timer? = null

    var isTopUpShown = false

    val lastTimeLive: MutableLiveData<Int> = MutableLiveData(1000)

    // 余额是否有效
    val hasTimeLeft: Boolean

    // 设置余额计时器是否被占用
    var isCountingDown = false

    val giftShowSeconds = 5

    init {
        val userInfoBean: UserInfoBean? = CallManager.userLiveData.value
        hasTimeLeft = (userInfoBean?.leftTime ?: 0) > 0
        // The timer is not a daemon, so it keeps ticking until cancelled. The first tick runs at
        // once and the next ones follow every 1000 ms.
        timer = Timer(false).apply {
            schedule(TickTask(1, this@VideoChatActivityVM), 0, 1000)
        }
        // Any existing balance countdown is cancelled and dropped before a new 60 000 ms one is
        // created and started.
        if (hasTimeLeft && !isCountingDown) {
            isCountingDown = true
            balanceCountdown?.cancel()
            balanceCountdown = null
            isCountingDown = false
            balanceCountdown = ChatCountDownTimer(this, 60 * 1000L, 1)
            balanceCountdown?.start()
        }
    }

    // 向聊天室发送文字消息
    fun sendTextMessage(uid: String, content: String) {
        // Only empty content is dropped. Whitespace-only text is still sent.
        if (content.isEmpty()) return
        val message =
            Message.obtain(uid, Conversation.ConversationType.CHATROOM, TextMessage.obtain(content))
        RongCoreClient.getInstance().sendMessage(message, null, null, MessageSendCallback())
    }

    // 给计时器赋值，有消息发送进入时可以把倒计时重置
    suspend fun handleMessage(recMessage: Message) {
        // Setting value directly requires the caller to be on the main thread.
        messageLiveData.value = recMessage.asMessageBean()
        restartCountdown()
    }

    val messageLiveData: MutableLiveData<MessageBean> = MutableLiveData()

    // 每当有消息时重置倒计时
    fun restartCountdown() {
        messagesVisibleLive.value = true
        // Cancelling the previous timer before replacing it keeps only one hide timer alive, so
        // each new message extends how long messages stay visible.
        hideMessagesTimer?.cancel()
        hideMessagesTimer = null
        hideMessagesTimer = ChatCountDownTimer(this@VideoChatActivityVM)
        hideMessagesTimer?.start()
    }

    // Sends a gift in the call (the chat room) and shows it
    fun sendGift(uid: Int, gift: GiftBean) {
        viewModelScope.launch { sendGiftInRoom(uid, gift) }
    }
}
