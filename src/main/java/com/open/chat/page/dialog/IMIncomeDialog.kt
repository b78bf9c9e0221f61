package com.open.chat.page.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.open.chat.bean.MessageBean
import com.open.chat.databinding.DialogImIncomeBinding
import com.open.chat.page.activity.ChatActivity
import com.pinkstar.keeping.R
import app.tracker.ActivityTracker
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.events.OnActivityEventListener
import utils.dp
import utils.load
import utils.loadAvatar
import utils.logError

/**
 * Shows an incoming chat message as a banner at the top of an activity's window, with avatar,
 * name, time and text or photo. The constructor fills the view and starts the slide-in animation
 * and a dismiss timer, and show() adds the banner to the window. The banner closes on a tap, which
 * first opens the sender's chat, on an upward swipe, or when the timer fires. dismiss() cancels
 * the timer, stops lifecycle listening and removes the view.
 */
@SuppressLint("ClickableViewAccessibility")
class IMIncomeDialog(
    private val activity: Activity, private val data: MessageBean
) {
    /**
     * Inflated with no parent, because the root view is added straight to the WindowManager.
     */
    private val binding = DialogImIncomeBinding.inflate(LayoutInflater.from(activity))
    /**
     * The scope runs on the main thread. dismiss() cancels it, so the pending timer cannot fire
     * after the banner has closed another way.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        // The overshoot slides the root down 30dp over 500 ms (300 * 2 - 100). The window is 30 +
        // 76 dp tall, which leaves room for that offset.
        binding.root.animate().setInterpolator(OvershootInterpolator())
            .setDuration(300 * 2 - 100L)
            .translationY(30.dp().toFloat()).start()
        // Dismisses itself automatically after three seconds
        scope.launch {
            delay(3000L)
            dismiss()
        }

        // Both listeners share these values. isMove records that a swipe has already dismissed the
        // banner.
        var lastRawY = 0F
        var isMove = false
        binding.root.setOnClickListener {
            // After an upward swipe, the click that may follow the gesture does not open the chat.
            if (isMove) return@setOnClickListener
            val userId = data.message.senderUserId
            ChatActivity.start(activity, userId.toInt(), "flw")
            dismiss()
        }
        // Swiping upwards dismisses the notification
        binding.root.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                lastRawY = motionEvent.rawY
                isMove = false
            } else if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                // Any upward movement dismisses the banner. For example, a press at rawY 500 that
                // moves to 499 gives -1.
                if (motionEvent.rawY - lastRawY < 0) {
                    dismiss()
                    isMove = true
                }
            }
            // Returning false leaves the event unconsumed, so the click listener still gets taps.
            false
        }
        showContentInfo()
    }


    /**
     * Null until the first show(). isAddToWindow stops a second add or a remove of a view that was
     * never added.
     */
    private var windowManager: WindowManager? = null
    private var isAddToWindow = false


    private fun addToWindow(activity: Activity) {
        if (isAddToWindow) return
        val params: WindowManager.LayoutParams = createParams()
        windowManager =
            activity.getSystemService(Activity.WINDOW_SERVICE) as WindowManager


        windowManager?.addView(
            binding.root,
            params
        )
        isAddToWindow = true
    }

    @SuppressLint("ClickableViewAccessibility") private fun createParams(): WindowManager.LayoutParams {
        val params: WindowManager.LayoutParams
        val height = 30
        // Full width and 106dp tall. TYPE_APPLICATION_PANEL places it above the activity's window.
        // FLAG_NOT_FOCUSABLE leaves key input with the activity.
        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            (height + 76).dp(),
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.y = 0.dp()
        return params
    }


    private fun removeFromWindow() {
        if (!isAddToWindow) return
        try {
            // If this throws, the error is logged and isAddToWindow stays true.
            windowManager?.removeViewImmediate(binding.root)
            isAddToWindow = false
        } catch (e: Throwable) {
            e.logError()
        }
    }

    private fun showContentInfo() {
        // Message types other than text and image keep whatever the layout shows in content.
        when (data.message.content) {
            is TextMessage -> {
                binding.content.text = (data.message.content as TextMessage).content
                    ?: ""
            }
            is ImageMessage -> {
                binding.content.text = "[Photo]"
                binding.photo.isVisible = true
                val imageMsg = data.message.content as ImageMessage
                binding.photo.load(
                    activity,
                    imageMsg.localUri ?: imageMsg.remoteUri ?: imageMsg.thumUri,
                    10.dp(), placeholder = R.drawable.ic_im_income_photo_placeholder
                )
            }
        }
        val msgTime = data.message.sentTime
        // Formats the send time in 24-hour form, for example 14:05.
        val msgTimeStr = SimpleDateFormat("HH:mm", Locale.getDefault()).format(msgTime)
        binding.time.text = msgTimeStr
        binding.avatar.loadAvatar(
            activity,
            data.avatar
        )
        binding.name.text = data.nickname
    }

    /**
     * A second call has no further effect, because the scope is already cancelled, the listener is
     * already gone and removal checks isAddToWindow.
     */
    fun dismiss() {
        scope.cancel()
        ActivityTracker.instance.observers.remove(activityListener)
        removeFromWindow()
    }

    /**
     * The view is added through this activity's WindowManager, which may differ from the
     * constructor's activity.
     */
    fun show(activity: Activity) {
        addToWindow(activity)
        ActivityTracker.instance.observers.add(activityListener)
    }

    private val activityListener = object : OnActivityEventListener {
        override fun onEvent(activity: Activity, event: Lifecycle.Event) {
            // A pause removes only the view. The listener and timer stay until dismiss() runs,
            // which the timer does if nothing else did.
            if (event == Lifecycle.Event.ON_PAUSE) {
                removeFromWindow()
            }
        }
    }

}
