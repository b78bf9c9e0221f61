/*
 * Shows an incoming-call banner as a panel added through the activity's WindowManager at the top
 * of the screen, with the caller's avatar, name, per-minute price and hang-up/pick-up buttons. The
 * constructor fills the views, wires the clicks and starts collecting RTCUtil.rtcEvent. show()
 * attaches the panel and registers a lifecycle listener that detaches it on pause and re-attaches
 * it 300 ms after a resume. While attached, a ringtone plays and a countdown runs that hangs up as
 * a missed call when it ends. Hang-up, cancel and reject events save a call record and then call
 * dismiss(), which tears everything down.
 */
package com.open.chat.page.dialog

import analytics.logEvent
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.open.chat.MyApplication
import com.open.chat.bean.IncomingInfo
import com.open.chat.databinding.DialogCallingIncomeBinding
import com.open.chat.page.activity.CallingDialingActivity
import com.open.chat.utils.AudioPlayerUtil
import com.open.chat.utils.RTCUtil
import com.pinkstar.keeping.R
import common.clicks
import common.dp2px
import common.loadAvatar
import app.tracker.ActivityTracker
import app.events.CallEvent
import app.events.CallManager
import app.events.CallingReject
import app.events.HangUpSuccess
import app.events.IncomingCancel
import app.events.OnActivityEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale
import app.chat.SaveCallRecordJob

@SuppressLint("ClickableViewAccessibility")
class CallingIncomeDialog(
    private val activity: Activity,
    private val data: IncomingInfo,
    private val isSimulateCall: Boolean = false
    ) {
    private val binding: DialogCallingIncomeBinding = DialogCallingIncomeBinding.inflate(LayoutInflater.from(activity))

    /**
     * Guards addToWindow and removeFromWindow so the view is never added or removed twice; it is
     * set only after addView returns.
     */
    private var isAddToWindow: Boolean = false
    private var windowManager: WindowManager? = null
    /**
     * Main dispatcher keeps event handling and click work on the UI thread; SupervisorJob keeps
     * one failed child from cancelling the rest. dismiss() cancels the scope, after which nothing
     * launched here runs.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var countDownTimer: CountDownTimer? = null
    /**
     * Seconds of ringing left, lowered once per timer tick and passed on at pickup. Because each
     * attach restarts the timer from this value, pausing after 12 ticks leaves 18, so the timer
     * started on resume lasts 18 s.
     */
    private var countDownTime = 30
    /** Holds the panel's delayed re-add after a resume; a pause or dismiss drops it. */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Click events report whole seconds since construction through Long division, so 4,700 ms
     * becomes a duration of 4.
     */
    private val startTime = System.currentTimeMillis()

    init {

        showContentInfo()

        binding.root.apply {
            // Slides the banner down 30 dp with an overshoot; the window is 30 + 76 dp tall, which
            // leaves room for this offset.
            animate().setInterpolator(OvershootInterpolator())
                .setDuration(500)
                .translationY(dp2px(30).toFloat())
                .start()
        }

        // Logs the "fa" result, then asks RTCUtil to hang up as "Rejected". This handler does not
        // dismiss; closing is left to handleCallEvent when the resulting call event arrives.
        binding.hangup.clicks {
            if (isSimulateCall) {
                val duration = (System.currentTimeMillis() - startTime)/1000
                logEvent(
                    "pinkstar_ca_view_click",
                    Pair("cr", "fa"),
                    Pair("duration", duration),
                    Pair("acuid", data.user.uid.toString()),
                    Pair("cins", data.user.price)
                )
            } else {
                asrClickForTba("fa")
            }
            scope.launch {
                RTCUtil.hangUp(data.user.uid, "Rejected")
            }
        }

        binding.pickup.clicks {
            if (isSimulateCall) {
                val duration = (System.currentTimeMillis() - startTime)/1000
                logEvent(
                    "pinkstar_ca_view_click",
                    Pair("cr", "su"),
                    Pair("duration", duration),
                    Pair("acuid", data.user.uid.toString()),
                    Pair("cins", data.user.price)
                )
            } else {
                asrClickForTba("su")
            }
            // Uses the activity currently in front, if one is tracked, for the coin check and the
            // next screen; otherwise it falls back to the constructor's activity.
            val activity = ActivityTracker.instance.topActivity ?: activity
            // If the coin check fails, only "suf" is logged and the banner stays. If it passes,
            // "sur" is logged, the dialing screen starts with the remaining countDownTime, and the
            // banner is dismissed.
            CallManager.checkCoinsThen(
                activity,
                data.user.price,
                "cal_asr_view",
                data.user.uid,
                falseCallback = {
                      if (isSimulateCall) {
                          caClickResultForTba("suf")
                      } else {
                          clickResultForTba("suf")
                      }
                },
                trueCallback = {
                    if (isSimulateCall) {
                        caClickResultForTba("sur")
                    } else {
                        clickResultForTba("sur")
                    }
                    CallingDialingActivity.start(
                        activity,
                        data.user.uid,
                        "incomingCall",
                        if (isSimulateCall) "sical" else "incal",
                        true,
                        countDownTime,
                        isSimulateCall
                    )
                    dismiss()
                }
            )
        }

        // collectLatest would cancel an unfinished handler when a newer event arrives, but
        // handleCallEvent only launches work and returns at once.
        scope.launch {
            RTCUtil.rtcEvent.collectLatest {
                handleCallEvent(it)
            }
        }
    }

    /**
     * Registered in show() and removed in dismiss(). On pause it drops any pending re-add and
     * detaches, which also stops the ringtone and timer. On resume it re-attaches to whichever
     * activity resumed.
     */
    private val activityListener = object : OnActivityEventListener {
        override fun onEvent(activity: Activity, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_PAUSE) {
                handler.removeCallbacksAndMessages(null)
                removeFromWindow()
            } else if (event == Lifecycle.Event.ON_RESUME) {
                /**
                 * 给定300ms延时后再添加悬浮窗
                 */
                val delayMills = 300L
                handler.postDelayed({
                    addToWindow(activity)
                }, delayMills)
            }
        }
    }

    /**
     * Does nothing when already attached. Otherwise it attaches, starts the ringtone and restarts
     * the countdown from the current countDownTime.
     */
    private fun addToWindow(activity: Activity) {
        if (isAddToWindow) {
            return
        }
        val params = createParams()

        // The manager is kept so that removeFromWindow detaches through the same manager that
        // added the view.
        windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager?.addView(binding.root, params)
        isAddToWindow = true
        AudioPlayerUtil.playAudio(activity, R.raw.call_music)

        startCountDownTime(data.user.uid)
    }


    /**
     * Reports the non-simulated banner click; "pat" is always "float" here, and duration counts
     * from construction.
     */
    private fun asrClickForTba(cr: String) {
        val duration = (System.currentTimeMillis() - startTime)/1000
        logEvent(
            "pinkstar_cal_asr_click",
            Pair("pat", "float"),
            Pair("cins", data.user.price),
            Pair("acuid", data.user.uid.toString()),
            Pair("cr", cr),
            Pair("duration", duration),
        )
    }

    private fun caClickResultForTba(cr: String) {
        logEvent(
            "pinkstar_ca_click_result",
            Pair("cr", cr),
            Pair("acuid", data.user.uid.toString()),
            Pair("cins", data.user.price),
        )
    }

    private fun clickResultForTba(cr: String) {
        logEvent(
            "pinkstar_cal_click_result",
            Pair("cr", cr),
            Pair("pat", "float"),
            Pair("acuid", data.user.uid.toString()),
            Pair("cins", data.user.price),
        )
    }

    /**
     * create window params
     * @return WindowManager.LayoutParams
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun createParams(): WindowManager.LayoutParams {
        // Full width and 106 dp tall. FLAG_NOT_FOCUSABLE keeps key input with the activity behind;
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            dp2px(30 + 76),
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT,
        )

        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.y = dp2px(0)

        return params
    }

    /**
     * Every branch saves a call record with the given call type and a 0, then dismisses. The save
     * is awaited inside the same coroutine, so dismiss() runs only after it returns.
     */
    private fun handleCallEvent(event: CallEvent) {
        when (event) {
            is HangUpSuccess -> {
                // A "Missed call" hang-up, which is also what the countdown's onFinish requests,
                // is reported with the "ot" result before the record is saved.
                if (event.callType == "Missed call") {
                    if (isSimulateCall) {
                        val duration = (System.currentTimeMillis() - startTime)/1000
                        logEvent(
                            "pinkstar_ca_view_click",
                            Pair("cr", "ot"),
                            Pair("duration", duration),
                            Pair("acuid", data.user.uid.toString()),
                            Pair("cins", data.user.price)
                        )
                    } else {
                        asrClickForTba("ot")
                    }
                }
                scope.launch {
                    SaveCallRecordJob(System.currentTimeMillis(), data.user.uid, "incomingCall", event.callType, 0)(this)
                    dismiss()
                }
            }
            is IncomingCancel -> {
                scope.launch {
                    SaveCallRecordJob(System.currentTimeMillis(), data.user.uid, "incomingCall", "Missed call", 0)(this)
                    dismiss()
                }
            }

            is CallingReject -> {
                scope.launch {
                    SaveCallRecordJob(System.currentTimeMillis(), data.user.uid, "incomingCall", "Rejected", 0)(this)
                    dismiss()
                }
            }
        }
    }

    /**
     * isAddToWindow is cleared, and the audio and timer are stopped, only if removeViewImmediate
     * returns without throwing.
     */
    private fun removeFromWindow() {
        if (!isAddToWindow) {
            return
        }
        runCatching {
            windowManager?.removeViewImmediate(binding.root)
            isAddToWindow = false
            AudioPlayerUtil.stopAudio()
            stopCountDownTime()
        }
    }

    private fun showContentInfo() {
        binding.avatar.loadAvatar(MyApplication.instance, data.user.avatar)

        binding.name.text = data.user.nickname
        binding.price.text = String.format(Locale.US, "%s/min", data.user.price)

        // The free label shows only when the user's leftTime is above 0; missing user data counts
        // as 0.
        binding.free.isVisible = (CallManager.userLiveData.value?.leftTime ?: 0) > 0
    }

    /**
     * Cancels any running timer first, so re-attaching after a resume never leaves two timers that
     * could both hang up.
     */
    private fun startCountDownTime(uid: Int) {
        stopCountDownTime()
        // Runs countDownTime seconds in 1 s ticks; at 30 that is 30,000 ms.
        countDownTimer = object : CountDownTimer(countDownTime * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDownTime -= 1
            }

            // When ringing runs out, the call is hung up as "Missed call", and handleCallEvent
            // then records it and closes the banner.
            override fun onFinish() {
                scope.launch {
                    RTCUtil.hangUp(uid, "Missed call")
                }
                stopCountDownTime()
            }
        }.start()
    }

    private fun stopCountDownTime() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The scope is cancelled first so no more events are handled. Then the listener is
     * unregistered so a later resume cannot re-attach, and pending re-adds are dropped before
     * detaching. A second call finds isAddToWindow false and detaches nothing.
     */
    fun dismiss() {
        scope.cancel()
        ActivityTracker.instance.observers.remove(activityListener)
        handler.removeCallbacksAndMessages(null)
        removeFromWindow()
    }

    /**
     * Attaches at once, then starts following activity pauses and resumes.
     */
    fun show(activity: Activity) {
        if (MyApplication.debuggable) {
            Log.i("chat", "show")
        }
        addToWindow(activity)
        ActivityTracker.instance.observers.add(activityListener)
    }


}
