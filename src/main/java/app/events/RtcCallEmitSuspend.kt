package app.events

import com.open.chat.utils.RTCUtil

suspend fun rtcCallEmitSuspend(type: Int, requestId: Int) {
    // A call is reported as UpdateCoins, carrying type and requestId unchanged.
    RTCUtil.rtcEvent.emit(UpdateCoins(type, requestId))
}
