package app.events

import kotlinx.coroutines.CoroutineScope
import com.open.chat.utils.RTCUtil

class UserJoinedTask(private val uid: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Hands the uid to collectors of the RTC event callback.
    RTCUtil.rtcEvent.emit(AnchorJoinChannel(uid))
}
}
