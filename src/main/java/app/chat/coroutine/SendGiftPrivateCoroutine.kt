/*
 * Charges the gift through ChatRepository, stores the returned balance in CallManager, sends the
 * gift message to the target's id, then logs an analytics event.
 */
package app.chat.coroutine

import app.chat.ChatRepository
import app.events.CallManager
import analytics.Analytics
import com.open.chat.bean.GiftBean
import com.open.chat.bean.SendGiftBody
import com.open.chat.viewModel.ChatActivityVM
import io.rong.imlib.model.Conversation

/**
 * 私聊（PRIVATE）会话中送礼：更新余额并发送礼物消息。
 */
suspend fun ChatActivityVM.sendGiftPrivate(targetUserId: Int, gift: GiftBean) {
    val balance = ChatRepository.sendGift(SendGiftBody(targetUserId, gift.id), null)
    // A null response sets the coin balance to 0.
    CallManager.setCoin(balance?.balance ?: 0)
    ChatRepository.sendGiftMessage(targetUserId.toString(), Conversation.ConversationType.PRIVATE, gift)
    Analytics.report("pinkstar_cin_csm", "pat" to "im_gft_view", "cstcins" to gift.units)
}
