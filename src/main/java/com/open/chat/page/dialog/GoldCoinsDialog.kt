/*
 * A full-screen bottom sheet that lists coin goods and shows the user's coin balance. Callers use
 * show(source, uid, countdown), which opens the sheet, binds the coin count and the free-calling
 * label to CallManager.userLiveData, and logs analytics events. When countdown is in 1..59 it also
 * starts a one-second timer that writes mm:ss into the time view. It then loads the goods into a
 * three-column grid. The timer and its isCountdown flag are shared state: the flag blocks a second
 * timer, and dismiss or the timer's finish clears it.
 */
package com.open.chat.page.dialog

import analytics.Analytics
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.open.chat.databinding.DialogGoldCoinsBinding
import com.open.chat.page.adpter.GoldCoinsItemAdapter
import com.pinkstar.keeping.R
import app.events.CallManager
import app.chat.ChatRepository
import util.onClick

/**
 * 金币弹窗
 */
class GoldCoinsDialog(context: Context) : BottomSheetDialog(context) {
    private val binding = DialogGoldCoinsBinding.inflate(layoutInflater)
    private var countDownTimer: CountDownTimer? = null
    private var isCountdown = false

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    private fun showGoods(source: String, uid: Int? = null) {
        // Loads the goods in a coroutine bound to this dialog
        lifecycleScope.launch {
            // The grid's layout manager and adapter are set only after getNewcomer returns.
            val list = ChatRepository.getNewcomer(null)
            binding.rv.layoutManager = GridLayoutManager(context, 3)
            binding.rv.adapter = GoldCoinsItemAdapter(context, list, source, uid)
        }
        // Scrolling down (dy > 0) hides bottomView and scrolling up shows it; dy == 0 leaves it as
        // it is.
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                when {
                    dy > 0 -> binding.bottomView.visibility = View.GONE
                    dy < 0 -> binding.bottomView.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun startCountdown(second: Long) {
        // While a timer is running, further calls do nothing; only stopCountdown resets the flag.
        if (isCountdown) return
        isCountdown = true
        countDownTimer = object : CountDownTimer(second * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 45000 ms left gives 0 minutes and 45 seconds, shown as "00:45";
                // with show's limit of 59 seconds the minutes part stays 0.
                val minutes = millisUntilFinished / 1000 / 60
                val seconds = millisUntilFinished / 1000 % 60
                binding.time.text = String.format("%02d:%02d", minutes, seconds)
            }

            // Clearing the flag here lets a later call start a new timer.
            override fun onFinish() {
                stopCountdown()
            }
        }.start()
    }

    private fun stopCountdown() {
        countDownTimer?.cancel()
        isCountdown = false
    }

    /**
     * Cancelling on dismiss stops onTick from writing into the views after the sheet closes.
     */
    override fun dismiss() {
        super.dismiss()
        stopCountdown()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the background of the library's design_bottom_sheet container so it does not
        // paint over the transparent window.
        window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(R.color.transparent)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.close.onClick {
            dismiss()
        }
    }

    fun show(source: String, uid: Int? = null, countdown: Int? = -1) {
        show()
        // The observer is tied to this dialog's lifecycle; a null user shows 0 coins and hides the
        // free-calling label.
        CallManager.userLiveData.observe(this) {
            binding.coins.text = "${it?.coin ?: 0}"
            binding.freeCallingTime.visibility =
                if ((it?.leftTime ?: 0) > 0) View.VISIBLE else View.GONE
        }
        // Null and the default -1 both take the else branch, for example countdown 30 starts a
        // 30-second timer while 60 does not.
        if (countdown != null && countdown in 1..59) {
            Analytics.logEvent("pinkstar_ved_otp_view", emptyMap())
            if (source == "ved_otp_click") {
                Analytics.logEventWithParam("pinkstar_csp_view", "pat" to source)
            }
            startCountdown(countdown.toLong())
        } else {
            Analytics.logEventWithParam("pinkstar_csp_view", "pat" to source)
        }
        showGoods(source, uid)
    }
}
