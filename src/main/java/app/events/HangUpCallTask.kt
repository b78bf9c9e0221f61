/*
 * Hangs up the current call with the reason "Canceled call"; when there is no current call or its
 * uid is null, it does nothing.
 */
package app.events

import com.open.chat.utils.RTCUtil
import kotlinx.coroutines.CoroutineScope

public class HangUpCallTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run() {
        RTCUtil.currentCallInfo?.uid?.let { uid ->
            RTCUtil.hangUp(uid, "Canceled call")
        }
    }

}
