package app.events

import com.open.chat.utils.RTCUtil

suspend fun rtcEndEmitSuspend() {
    // Sends CallingReject, not an end-specific event, into RTCUtil.rtcEvent.
    RTCUtil.rtcEvent.emit(CallingReject.INSTANCE)
}
