package app.chat.coroutine

import com.open.chat.utils.RTCUtil

class MissedCallHangUp(private val callId: Int) {

    suspend fun run() {
        // Hangs up at once, with no loading shown.
        RTCUtil.hangUp(callId, "Missed call")
    }
}
