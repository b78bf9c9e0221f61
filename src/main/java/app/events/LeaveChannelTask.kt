/*
 * Emits the single IncomingCancel instance on RTCUtil.rtcEvent and does nothing else; invoke
 * ignores its scope.
 */
package app.events

import com.open.chat.utils.RTCUtil
import kotlinx.coroutines.CoroutineScope

public class LeaveChannelTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run() {
        val event = IncomingCancel.INSTANCE
        RTCUtil.rtcEvent.emit(event)
    }

}
