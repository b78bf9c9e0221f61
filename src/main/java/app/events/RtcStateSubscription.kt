package app.events

import com.open.chat.utils.RTCUtil

suspend fun rtcStateSubscription() {
    // Signals IncomingCancel to collectors of the RTC event callback.
    RTCUtil.registerRTCEventCallback().emit(IncomingCancel)
}
