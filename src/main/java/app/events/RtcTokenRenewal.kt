package app.events

import app.chat.ChatRepository
import com.open.chat.utils.RTCManager
import com.open.chat.utils.RTCUtil

suspend fun rtcTokenRenewal(targetUserId: String) {
    // Without an active call there is no channel to renew.
    if (RTCUtil.getCurrentCallInfo() == null) return
    val bean = ChatRepository.renewToken(RTCUtil.getCurrentCallInfo()?.channel.orEmpty(), targetUserId)
    // An empty or missing token leaves the current one in use.
    if (bean?.token?.isNotEmpty() == true) {
        RTCManager.renewToken(bean?.token.orEmpty())
    }
}
