package app.events

import com.open.chat.utils.RTCUtil

public class RegisterRtcCallbackTask {
    public suspend fun run() {
        val event = IncomingCancel
        // Emits IncomingCancel to whatever collects the RTC event callback.
        RTCUtil.registerRTCEventCallback().emit(event)
    }

}
