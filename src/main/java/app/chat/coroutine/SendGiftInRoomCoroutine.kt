package app.chat.coroutine

import app.chat.ChatRepository
import app.events.CallManager
import analytics.Analytics
import com.open.chat.bean.GiftBean
import com.open.chat.bean.SendGiftBody
import com.open.chat.viewModel.VideoChatActivityVM
import io.rong.imlib.model.Conversation
import com.open.chat.utils.RTCUtil

/**
 * 聊天室（CHATROOM）内送礼：更新余额并发送礼物消息，标记礼物为显示状态，
 * 然后重新启动倒计时，结束时取消该标记。
 */
suspend fun VideoChatActivityVM.sendGiftInRoom(targetUserId: Int, gift: GiftBean) {
    val balance = ChatRepository.sendGift(SendGiftBody(targetUserId, gift.id), null)
    // A null balance response sets the coin count to 0 rather than keeping the old value.
    CallManager.setCoin(balance?.balance ?: 0)
    // The call's chat room is its channel.
    ChatRepository.sendGiftMessage(RTCUtil.currentCallInfo?.channel ?: "", Conversation.ConversationType.CHATROOM, gift)
    giftLive.value = gift.copy(isShowGiftMessage = true)
    giftTimer?.cancel()
    giftTimer = null
    // Any earlier timer is cancelled first, so only one resets the gift. Mode 0 clears selected
    // when it finishes; giftShowSeconds 5 gives 5000 ms.
    ChatCountDownTimer(this, giftShowSeconds * 1000L, 0).also { giftTimer = it }.start()
    Analytics.report("pinkstar_cin_csm", "pat" to "ved_gft_view", "cstcins" to gift.units)

}
