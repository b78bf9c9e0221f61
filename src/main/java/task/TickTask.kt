package task

import com.open.chat.viewModel.VideoChatActivityVM
import java.util.TimerTask

/**
 * The call-duration ticker of the video call: each run adds [seconds] to the view model's
 * durationLive (scheduled once a second with 1).
 */
class TickTask(private val seconds: Int, private val viewModel: VideoChatActivityVM) : TimerTask() {
    private var elapsed = 0

    override fun run() {
        elapsed += seconds
        viewModel.durationLive.postValue(elapsed)
    }
}
