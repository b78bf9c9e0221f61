package app.chat.coroutine

import kotlinx.coroutines.CoroutineScope
import com.open.chat.utils.RTCUtil
import com.open.chat.viewModel.CallingDialingActivityVM
import app.events.AcceptCallAnalytics

class AutoPickUpCall(
    private val callId: Int,
    private val viewModel: CallingDialingActivityVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // Answers with no prompt or delay; the analytics object gets the same callId.
        RTCUtil.pickUpOrRefuse(1,callId, AcceptCallAnalytics(callId, 1,viewModel))
    }
}
