/*
 * Suspending helper that emits the CallingReject event on RTCUtil.rtcEvent.
 */
package app.events

import com.open.chat.utils.RTCUtil

suspend fun emitCallingReject() {
    RTCUtil.rtcEvent.emit(CallingReject.INSTANCE)
}
