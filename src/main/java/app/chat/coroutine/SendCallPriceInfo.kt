/*
 * Looks up the anchor, then calls it through CallManager, using 0 for a missing price and 2 for a
 * missing accStatus.
 */
package app.chat.coroutine

import android.content.Context
import app.chat.ChatRepository
import app.events.CallManager

suspend fun sendCallPriceInfo(userId: Int, context: Context) {
    val anchor = ChatRepository.getAnchorInfo(userId, null)
    val price = anchor.price ?: 0
    val accStatus = anchor.accStatus ?: 2
    CallManager.callUser(context, price, accStatus, userId, "calls", "calls")
}
