/*
 * Wraps Android's CountDownTimer with a one-second tick interval and sends each tick and the
 * finish to a view model chosen by targetMode. Modes 0 to 2 cast targetVm to VideoChatActivityVM,
 * and every other mode casts it to HomeFragmentVM. On finish, each branch cancels and nulls the
 * view model field that holds its timer. The caller must therefore keep the timer in that field
 * for the owner to see it cleared.
 */
package app.chat.coroutine

import android.os.CountDownTimer
import com.open.chat.basis.BaseViewModel
import com.open.chat.viewModel.HomeFragmentVM
import com.open.chat.viewModel.VideoChatActivityVM
import kotlinx.coroutines.flow.update

/**
 * 按 targetMode 驱动不同的状态：0 礼物显示复位，1 间隔倒计时，2 五秒后结束标记，
 * 其他为首页 HomeFragmentVM 的刷新倒计时。
 */
class ChatCountDownTimer(private val targetVm: BaseViewModel, millisInFuture: Long, private val targetMode: Int) : CountDownTimer(millisInFuture, 1000L) {

    /**
     * Mode 2 over 5 seconds: when it finishes, hideMessagesTimer is cleared and messagesVisibleLive set to
     * false.
     */
    constructor(vm: VideoChatActivityVM) : this(vm, 5000L, 2)

    /**
     * Ticks give the remaining milliseconds, and integer division rounds them down to whole
     * seconds, so 4999 ms shows 4. Modes 0 and 2 ignore ticks.
     */
    override fun onTick(duration: Long) {
        when (targetMode) {
            0 -> {}
            1 -> {
                val targetVm = targetVm as VideoChatActivityVM
                targetVm.lastTimeLive.value = (duration / 1000).toInt()
            }
            2 -> {}
            else -> {
                // Any mode other than 0 to 2 requires targetVm to be a HomeFragmentVM, or this
                // cast throws.
                val targetVm = targetVm as HomeFragmentVM
                targetVm.uiState.update {
                    it.copy(lastTime = (duration / 1000).toInt())
                }
            }
        }
    }

    override fun onFinish() {
        when (targetMode) {
            0 -> {
                val targetVm = targetVm as VideoChatActivityVM
                targetVm.giftTimer?.cancel()
                targetVm.giftTimer = null
                // If no gift is shown, giftLive stays null.
                targetVm.giftLive.value = targetVm.giftLive.value?.copy(isShowGiftMessage = false)
            }
            1 -> {
                val targetVm = targetVm as VideoChatActivityVM
                // -1 marks that the balance countdown has ended, and isCountingDown is reset
                // together with the balanceCountdown field.
                targetVm.lastTimeLive.value = -1
                targetVm.balanceCountdown?.cancel()
                targetVm.balanceCountdown = null
                targetVm.isCountingDown = false
            }
            2 -> {
                val targetVm = targetVm as VideoChatActivityVM
                targetVm.hideMessagesTimer?.cancel()
                targetVm.hideMessagesTimer = null
                targetVm.messagesVisibleLive.value = false
            }
            else -> {
                val targetVm = targetVm as HomeFragmentVM
                // -1 marks the end. refreshing is cleared before refresh runs.
                targetVm.uiState.update { it.copy(lastTime = -1) }
                targetVm.refreshTimer?.cancel()
                targetVm.refreshTimer = null
                targetVm.refreshing = false
                targetVm.refresh(null)
            }
        }
    }
}
