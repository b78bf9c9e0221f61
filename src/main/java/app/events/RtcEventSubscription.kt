package app.events

import kotlinx.coroutines.CoroutineScope
import com.open.chat.utils.RTCUtil

class RtcEventSubscription(private val code: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Hands the code to collectors of the RTC event callback.
    RTCUtil.rtcEvent.emit(AnchorJoinChannel(code))
}
}
