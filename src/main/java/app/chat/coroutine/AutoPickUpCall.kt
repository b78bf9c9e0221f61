package app.chat.coroutine

import kotlinx.coroutines.CoroutineScope
import com.open.chat.utils.RTCUtil
import com.open.chat.viewModel.CallingDialingActivityVM
import app.events.AcceptCallAnalytics

class AutoPickUpCall(
    private val uid: Int,
    private val viewModel: CallingDialingActivityVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // Answers with no prompt or delay; the analytics object gets the same uid.
        RTCUtil.pickUpOrRefuse(1,uid, AcceptCallAnalytics(uid, 1,viewModel))
    }
}
