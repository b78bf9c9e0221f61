package app.events

import com.open.chat.utils.RTCUtil

suspend fun rtcEventSubscription(code: Int) {
    // Hands the code to collectors of the RTC event callback.
    RTCUtil.registerRTCEventCallback().emit(AnchorJoinChannel(code))
}
