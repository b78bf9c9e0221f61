package app.events

import com.open.chat.utils.RTCUtil

public class HangUpCallTask {
    public suspend fun run() {
        // Does nothing when there is no current call or its uid is null.
        RTCUtil.getCurrentCallInfo()?.uid?.let { uid ->
            RTCUtil.hangUp(uid, "Canceled call")
        }
    }

}
