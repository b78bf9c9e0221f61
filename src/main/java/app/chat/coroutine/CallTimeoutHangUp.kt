/*
 * Shows a loading indicator, waits ten seconds, hides it, then hangs up the call with the given
 * uid as canceled.
 */
package app.chat.coroutine

import kotlinx.coroutines.CoroutineScope
import com.open.chat.utils.RTCUtil
import app.events.DismissLoading
import app.events.EventDispatcher
import app.events.ShowLoading
import kotlinx.coroutines.delay

class CallTimeoutHangUp(private val uid: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        EventDispatcher.dispatch(ShowLoading.INSTANCE)
        // If the coroutine is cancelled during this wait, the indicator is never dismissed and no
        // hang-up happens.
        delay(10000L)
        EventDispatcher.dispatch(DismissLoading.INSTANCE)
        RTCUtil.hangUp(uid, "Canceled call")
    }
}
