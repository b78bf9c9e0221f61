/*
 * Shows a rating dialog at the bottom of the screen after a call. The caller uses show(uid,
 * channelName, callingTime), which resets the panels to the rate prompt and loads the other user's
 * avatar, name and formatted duration. Tapping the prompt reveals three rating buttons. Each one
 * stores eType through setEvaluateState and passes one of two label lists, fetched in onCreate, to
 * the shared label adapter. Submit stays disabled until a rating is picked; it then sends the
 * rating and the chosen labels through ChatRepository while a loading event is shown, and closes
 * the dialog.
 */
package com.open.chat.page.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexboxLayoutManager
import com.open.chat.bean.EvaluateLabel
import com.open.chat.databinding.DialogCallEvaluationBinding
import com.open.chat.page.adpter.CallEvaluationLabelAdapter
import app.events.CallManager
import app.events.DismissLoading
import app.events.ShowLoading
import app.events.EventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.ChatRepository
import app.tracker.ActivityTracker
import util.ViewHelpers

/**
 * uid, channelName and eType are mutable state shared by show, the click handlers and the submit
 * coroutine, so show must set them before submit runs.
 */
class CallEvaluationDialog(private val context: Context) : AlertDialog(context, 0) {

    /**
     * Inflated when the object is built so that init can hand the root view to setView before the
     * dialog is created.
     */
    private val binding: DialogCallEvaluationBinding = DialogCallEvaluationBinding.inflate(layoutInflater)

    /**
     * Both lists start empty, so a rating tapped before the onCreate coroutine finishes gives the
     * adapter an empty list.
     */
    private var goodList: List<EvaluateLabel> = ArrayList()
    private var badList: List<EvaluateLabel> = ArrayList()

    var uid = 0
    var channelName = ""
    private var callingTime = 0

    /**
     * Holds 1, 2 or 3, as set by the three rating buttons; it stays 0 until one is tapped, and
     * that tap is also what enables submit.
     */
    var eType = 0

    init {
        setView(binding.root)
        // The transparent window background lets the layout's own background show, and bottom
        // gravity pins the dialog to the bottom edge.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * Marks exactly one of the three buttons as selected. For example, eType 2 selects only
     * evaluateCommon and gives tvEvaluateCommon the first color, while the other two labels get
     * the second.
     */
    private fun setEvaluateState(eType: Int) {
        binding.submit.apply {
            alpha = 1f
            isEnabled = true
        }
        binding.clImpress.visibility = View.VISIBLE
        this.eType = eType
        binding.evaluateBad.isSelected = eType == 1
        binding.evaluateCommon.isSelected = eType == 2
        binding.evaluateGood.isSelected = eType == 3

        binding.tvEvaluateBad.setTextColor(if (eType == 1) Color.parseColor("#5BF5DA") else Color.parseColor("#8080A7"))
        binding.tvEvaluateCommon.setTextColor(if (eType == 2) Color.parseColor("#5BF5DA") else Color.parseColor("#8080A7"))
        binding.tvEvaluateGood.setTextColor(if (eType == 3) Color.parseColor("#5BF5DA") else Color.parseColor("#8080A7"))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dimmed and disabled until setEvaluateState runs, so no submission can go out with eType
        // 0.
        binding.submit.apply {
            alpha = 0.3f
            isEnabled = false
        }

        val labelAdapter = CallEvaluationLabelAdapter(context)

        // The two lists are fetched one after the other, and a null result from either becomes an
        // empty list. The Flexbox layout wraps labels across rows.
        lifecycleScope.launch {
            goodList = ChatRepository.getEvaluate() ?: ArrayList()
            badList = ChatRepository.getEvaluateData() ?: ArrayList()
            val layoutManager = FlexboxLayoutManager(context)

            binding.rv.layoutManager = layoutManager
            binding.rv.adapter = labelAdapter
        }
        ViewHelpers.onClick(binding.llRate) {
            binding.clFeeling.visibility = View.VISIBLE
            binding.llRate.visibility = View.GONE
        }

        ViewHelpers.onClick(binding.evaluateBad) {
            setEvaluateState(1)
            labelAdapter.notify(badList)
        }

        ViewHelpers.onClick(binding.evaluateCommon) {
            setEvaluateState(2)
            labelAdapter.notify(goodList)
        }

        ViewHelpers.onClick(binding.evaluateGood) {
            setEvaluateState(3)
            labelAdapter.notify(goodList)
        }
        // Labels are sent on their own only when the rating is not 1. The rating, with the same
        // labels, is always sent next, and the dialog dismisses only after both calls return.
        ViewHelpers.onClick(binding.submit) {
            lifecycleScope.launch {
                EventDispatcher.dispatch(ShowLoading.INSTANCE)
                if (eType != 1){
                    ChatRepository.submitEvaluateLabel(uid,labelAdapter.selectLabel)
                }
                ChatRepository.submitEvaluate(channelName, uid, eType, labelAdapter.selectLabel)
                EventDispatcher.dispatch(DismissLoading.INSTANCE)
                dismiss()
                Toast.makeText(ActivityTracker.appContext, "Thanks for your comments", Toast.LENGTH_SHORT).show()
            }
        }
        ViewHelpers.onClick(binding.llCallBack) {
            lifecycleScope.launch {
                val userInfo = ChatRepository.getUserDetail(uid, null)
                // If no user details come back, the call uses price 0 and account status 2.
                CallManager.callUser(context, userInfo?.price ?: 0,userInfo?.accStatus ?: 2, uid, "calback","calback_click")
                dismiss()
            }
        }
        ViewHelpers.onClick(binding.close) {
            dismiss()
        }

    }

    /**
     * show() runs first so that onCreate has bound the views and listeners before the fields and
     * visibilities below are set. Each call resets the dialog to the rate prompt.
     */
    fun show(uid: Int, channelName: String,callingTime: Int) {
        show()
        this.uid = uid
        this.channelName = channelName
        this.callingTime = callingTime
        binding.clFeeling.visibility = View.GONE
        binding.clImpress.visibility = View.GONE
        binding.llRate.visibility = View.VISIBLE
        showUserInfo()
    }

    private fun showUserInfo() {
        lifecycleScope.launch {
            // The fetch runs on the IO dispatcher and the views are updated back on the launching
            // context. A null result leaves the previous contents in place.
            val userInfo = withContext(Dispatchers.IO) { ChatRepository.getUserDetail(uid, null) }
            if (userInfo != null) {
                ViewHelpers.load(binding.bgAvatar, context, userInfo.avatar, ViewHelpers.dpToPx(53))
                ViewHelpers.load(binding.avatar, context, userInfo.avatar, ViewHelpers.dpToPx(28))
                binding.name.text = userInfo.nickname
                // Seconds become minutes and seconds; for example, 125 gives 02:05.
                binding.time.text = String.format("%02d:%02d", callingTime / 60, callingTime % 60)
            }
        }
    }
}
