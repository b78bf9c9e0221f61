/*
 * Hangs up the call with the given uid, giving a missed call as the reason.
 */
package app.chat.coroutine

import kotlinx.coroutines.CoroutineScope
import com.open.chat.utils.RTCUtil

class MissedCallHangUp(private val uid: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        RTCUtil.hangUp(uid, "Missed call")
    }
}
