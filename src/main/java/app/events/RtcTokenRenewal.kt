/*
 * Coroutine task that renews the current call's RTC token through ChatRepository for that call's
 * channel, then hands any non-empty result to RTCManager.
 */
package app.events

import kotlinx.coroutines.CoroutineScope
import app.chat.ChatRepository
import com.open.chat.utils.RTCManager
import com.open.chat.utils.RTCUtil

class RtcTokenRenewal(private val token: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Without a current call, no request is made.
    if (RTCUtil.currentCallInfo == null) return
    val bean = ChatRepository.renewToken(RTCUtil.currentCallInfo?.channel.orEmpty(), token)
    // A null bean or an empty token leaves the RTC token unchanged.
    if (bean?.token?.isNotEmpty() == true) {
        RTCManager.renewToken(bean?.token.orEmpty())
    }
}
}
