package app.events

import kotlinx.coroutines.CoroutineScope
import com.open.chat.utils.RTCUtil

public class FirstVideoFrameTask(private  val uid: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run() {
        // Carries uid so collectors know which remote user got the first frame of video.
        val event = RemoteFirstVideoFrame(uid)
        RTCUtil.rtcEvent.emit(event)
    }
}
