/*
 * Suspending helper that emits the CallingPickUp event on RTCUtil.rtcEvent.
 */
package app.events

import com.open.chat.utils.RTCUtil

suspend fun emitCallingPickUp() {
    RTCUtil.rtcEvent.emit(CallingPickUp.INSTANCE)
}
