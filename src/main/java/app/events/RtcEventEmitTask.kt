package app.events

import com.open.chat.utils.RTCUtil

public class RtcEventEmitTask(private  val callType: Int) {
    public suspend fun run() {
        // Carries callType so collectors know which kind of call got its first remote frame.
        val event = RemoteFirstVideoFrame(callType)
        RTCUtil.registerRTCEventCallback().emit(event)
    }
}
