/*
 * Coroutine task that emits IncomingCancel.INSTANCE through RTCUtil's rtcEvent.
 */
package app.events

import kotlinx.coroutines.CoroutineScope
import com.open.chat.utils.RTCUtil

class UserOfflineTask() : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    RTCUtil.rtcEvent.emit(IncomingCancel.INSTANCE)
}
}
