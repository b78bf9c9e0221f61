package app.events

import kotlinx.coroutines.CoroutineScope
import com.open.chat.utils.RTCUtil

public class RtcEventEmitTask(private  val callType: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run() {
        // Carries callType so collectors know which kind of call got its first remote frame.
        val event = RemoteFirstVideoFrame(callType)
        RTCUtil.rtcEvent.emit(event)
    }
}
