/*
 * Suspending helper that emits the IncomingCancel event on RTCUtil.rtcEvent.
 */
package app.events

import com.open.chat.utils.RTCUtil

suspend fun emitIncomingCancel() {
    RTCUtil.rtcEvent.emit(IncomingCancel.INSTANCE)
}
