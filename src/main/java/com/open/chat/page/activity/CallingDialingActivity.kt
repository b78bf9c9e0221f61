/*
 * Runs the ringing screen for a call with one remote user, either outgoing ("dialIngCall") or
 * incoming ("incomingCall"), and possibly a simulated call. initView reads the launch extras and
 * asks the view model to load the user's profile. It then places the buttons, starts a countdown
 * held in the view model and collects RTCUtil.rtcEvent into handleCallEvent before it requests
 * permissions and dials. handleCallEvent logs analytics, saves a call record on the IO dispatcher
 * and closes the screen. The ended flag lets only the first ending event act. finishActivity and
 * onDestroy both cancel the countdown and stop the ringing audio, so either exit path leaves
 * nothing running.
 */
package com.open.chat.page.activity

import analytics.Analytics
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.chat.SaveCallRecordJob
import com.open.chat.MyApplication
import com.open.chat.bean.UserInfoBean
import com.open.chat.databinding.ActivityCallingDialingBinding
import com.open.chat.utils.AudioPlayerUtil
import com.open.chat.utils.RTCUtil
import com.open.chat.viewModel.CallingDialingActivityVM
import com.pinkstar.keeping.R
import app.chat.coroutine.ActivityCountdownTimer
import app.chat.coroutine.AutoPickUpCall
import app.events.CallEvent
import app.events.CallManager
import app.events.CallingPickUp
import app.events.CallingReject
import app.events.DialingFail
import app.events.HangUpSuccess
import app.events.IncomingCancel
import app.events.RemoteFirstVideoFrame
import app.events.SimulateConfigHolder
import ext.clickNoRepeat
import ext.dp
import ext.loadImage
import ext.setViewMargin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

class CallingDialingActivity : BaseActivity<ActivityCallingDialingBinding>() {
    /**
     * Compared against "dialIngCall" and "incomingCall"; any other value gets the outgoing layout
     * but no dialing.
     */
    lateinit var direction: String
    var uid: Int = 0
    /**
     * When true, the call is answered without a tap: through AutoPickUpCall for a real call, or by
     * dialing out for a simulated one.
     */
    var pickNow:Boolean = false
    lateinit var mViewModel: CallingDialingActivityVM
    private var source = ""
    /**
     * Seconds; initView multiplies it by 1000 for the countdown, so the default 30 becomes 30000
     * ms.
     */
    private var countDownTime = 30
    var isSimulateCall = false
    /**
     * Set by handleCallEvent on the first ending event; later events are then ignored.
     */
    private var ended = false
    private var permissionsRequester: PermissionsRequester? = null
    /**
     * Captured when the activity object is built; durations divide elapsed milliseconds by 1000
     * with integer division, so 61500 ms is reported as 61.
     */
    private val startTime: Long = System.currentTimeMillis()

    override fun createBinding(inflater: LayoutInflater): ActivityCallingDialingBinding {
        return ActivityCallingDialingBinding.inflate(inflater)
    }

    fun asrClickForTba(result: String) {
        // The price is 0 until loadUser has delivered a profile, so an early click reports 0.
        val cins = mViewModel.userLiveData.value?.price ?: 0
        Analytics.logEvent(
            "pinkstar_cal_asr_click",
            "pat" to "page",
            "cins" to cins,
            "acuid" to uid.toString(),
            "cr" to result,
            "duration" to (System.currentTimeMillis() - startTime) / 1000
        )
    }

    fun caClickResultForTba(result: String) {
        val cins = mViewModel.userLiveData.value?.price ?: 0
        Analytics.logEvent(
            "pinkstar_ca_click_result",
            "cr" to result,
            "acuid" to uid.toString(),
            "cins" to cins
        )
    }

    /**
     * Unlike the other helpers it reports the launch source as the page and sends no price.
     */
    fun calAcptForTba(ifSuc: String, faRon: String) {
        Analytics.logEvent(
            "pinkstar_cal_acpt",
            "pat" to source,
            "if_suc" to ifSuc,
            "fa_ron" to faRon,
            "duration" to (System.currentTimeMillis() - startTime) / 1000,
            "acuid" to uid.toString()
        )
    }

    fun clickResultForTba(result: String) {
        val cins = mViewModel.userLiveData.value?.price ?: 0
        Analytics.logEvent(
            "pinkstar_cal_click_result",
            "cr" to result,
            "pat" to "page",
            "acuid" to uid.toString(),
            "cins" to cins
        )
    }

    companion object {
        private const val UID = "uid"
        private const val SOURCE = "source"
        private const val DIRECTION = "direction"
        private const val PICKNOW = "pick_now"
        private const val COUNTDOWNTIME = "cunt_down_time"
        private const val SIMULATE_CALL = "SimulateCall"
        /**
         * Every option is passed as an extra and read back in initView with the same defaults.
         */
        fun start(
            context: Context,
            uid: Int,
            direction: String,
            source: String,
            pickNow: Boolean = false,
            countDownTime: Int = 30,
            isSimulateCall: Boolean = false
        ) {
            val intent = Intent(context, CallingDialingActivity::class.java)
            intent.putExtra(UID, uid)
            intent.putExtra(SOURCE, source)
            intent.putExtra(DIRECTION, direction)
            intent.putExtra(PICKNOW, pickNow)
            intent.putExtra(COUNTDOWNTIME, countDownTime)
            intent.putExtra(SIMULATE_CALL, isSimulateCall)
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so
            // this can be called with an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showUserInfo(bean: UserInfoBean) {
        binding.bgAvatar.loadImage(this, bean.avatar)
        binding.coins.text = "${bean.price}/min"
        binding.name.text = bean.nickname
    }

    private fun userDialing() {
        // Both microphone and camera must be granted. Denial ends the screen and shows the toast
        // through the application context, because the activity is already finishing.
        permissionsRequester = constructPermissionsRequest(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            onPermissionDenied = {
                finishActivity()
                Toast.makeText(
                    MyApplication.instance,
                    "Please grant permission before using",
                    Toast.LENGTH_SHORT
                ).show()
            },
            onNeverAskAgain = {
                finishActivity()
                Toast.makeText(
                    MyApplication.instance,
                    "Please grant permission before using",
                    Toast.LENGTH_SHORT
                ).show()
            },
            requiresPermission = {
                lifecycleScope.launch {
                    // A plain incoming call does nothing after the grant, since answering is left
                    // to the buttons or auto-pickup.
                    if (direction == "dialIngCall") {
                        RTCUtil.userDial(uid)
                    } else if (isSimulateCall && pickNow) {
                        handelSimulateCallUi()
                        RTCUtil.userDial(uid)
                    }
                }
            }
        )
        permissionsRequester?.launch()
    }


    /**
     * The timer is set to null after cancelling, so the same cleanup in onDestroy skips it.
     */
    private fun finishActivity() {
        mViewModel.countDownTimer?.cancel()
        mViewModel.countDownTimer = null
        AudioPlayerUtil.stopAudio()
        finish()
    }

    /**
     * Hides both buttons while the simulated call connects. After break_time seconds (0 with no
     * config), it shows a centred hang-up button; for example, 5 waits 5000 ms. lifecycleScope
     * drops the wait if the activity is destroyed.
     */
    fun handelSimulateCallUi(){
        binding.hangUp.visibility = View.INVISIBLE
        binding.call.visibility = View.INVISIBLE
        lifecycleScope.launch {
            val timeDur = SimulateConfigHolder.simulateConfig?.break_time ?: 0
            delay(timeDur*1000L)
            hangUpViewCenter()
        }
    }

    fun handleCallEvent(event: CallEvent) {
        // The screen ends on its first end event: the channel left by a hang-up (IncomingCancel)
        // after it must not add a second record.
        if (ended) return
        // CallingPickUp does not count as an end, so a later end event after pickup is still
        // handled.
        ended = event is HangUpSuccess || event is DialingFail || event is RemoteFirstVideoFrame ||
            event is CallingReject || event is IncomingCancel
        when (event) {
            is HangUpSuccess -> {
                // Analytics runs only for a missed call, but a record with the event's own call
                // type is saved for every HangUpSuccess.
                if (event.callType == "Missed call") {
                    if (direction == "dialIngCall") {
                        calAcptForTba("1", "3")
                    } else {
                        if (isSimulateCall) {
                            Analytics.logEvent(
                                "pinkstar_ca_view_click",
                                "cr" to "ot",
                                "duration" to (System.currentTimeMillis() - startTime) / 1000,
                                "acuid" to uid.toString(),
                                "cins" to (mViewModel.userLiveData.value?.price ?: 0)
                            )
                        } else {
                            asrClickForTba("ot")
                        }
                    }
                }
                // The record is written off the main thread, and the screen finishes only after
                // the write returns.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        SaveCallRecordJob(
                            System.currentTimeMillis(),
                            uid,
                            direction,
                            event.callType,
                            0
                        )(this)
                    }
                    finishActivity()
                }
            }

            is RemoteFirstVideoFrame -> {
                // The video screen takes over the call, so no record is saved here.
                VideoChatActivity.start(this, uid, direction, source)
                finishActivity()
            }

            is CallingReject -> {
                // Only this branch and the missed-call branch log the acceptance event;
                // IncomingCancel and DialingFail log nothing.
                calAcptForTba("1", "2")
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        SaveCallRecordJob(
                            System.currentTimeMillis(),
                            uid,
                            direction,
                            "Rejected",
                            0
                        )(this)
                    }
                    finishActivity()
                }
            }
            //别人取消
            is IncomingCancel -> {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        SaveCallRecordJob(
                            System.currentTimeMillis(),
                            uid,
                            direction,
                            "Missed call",
                            0
                        )(this)
                    }
                    finishActivity()
                }

            }
            is DialingFail -> {
                // A failed dial ends the screen without saving a record.
                finishActivity()
            }

            is CallingPickUp -> {
                // Pickup only logs success; the screen stays until RemoteFirstVideoFrame arrives.
                calAcptForTba("0", "")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        uid = intent.getIntExtra(UID, 0)
        // A missing string extra becomes the text "null" through toString, not a Kotlin null.
        source = intent.getStringExtra(SOURCE).toString()
        direction = intent.getStringExtra(DIRECTION).toString()
        pickNow = intent.getBooleanExtra(PICKNOW,false)
        countDownTime = intent.getIntExtra(COUNTDOWNTIME, 30)
        isSimulateCall = intent.getBooleanExtra(SIMULATE_CALL, false)
        // The view model outlives configuration changes, which is why the countdown is kept there
        // rather than in the activity.
        mViewModel = ViewModelProvider(this)[CallingDialingActivityVM::class.java]
        if (direction == "dialIngCall") {
            Analytics.logEvent("pinkstar_cal_view", "pat" to source)
        }
        mViewModel.userLiveData.observe(this) {
            showUserInfo(it)
        }
        mViewModel.loadUser(uid, this)
//       谁呼叫，还是被呼叫
        if (direction == "incomingCall") {
            // For an incoming call, the hang-up button is shifted 49dp. Both buttons show unless
            // pickNow hides both while the answer happens automatically.
            binding.hangUp.setViewMargin(49.dp, 0, 0)
            binding.hangUp.visibility = if (pickNow) View.INVISIBLE else View.VISIBLE
            binding.call.visibility = if (!pickNow) View.VISIBLE else View.INVISIBLE
        } else {
            hangUpViewCenter()
        }

        // The countdown gets the view model and uid, and it is cancelled on every exit path.
        mViewModel.countDownTimer = ActivityCountdownTimer(
            mViewModel,
            uid, (countDownTime * 1000).toLong()
        )
        mViewModel.countDownTimer?.start()
        lifecycleScope.launch {
            RTCUtil.rtcEvent.collectLatest {
                handleCallEvent(it)
            }
        }
        // Dialing starts once the events are collected: a refusal that answers at once is not lost.
        userDialing()
//        自动接通
        if (pickNow && !isSimulateCall) {
            // Launched in viewModelScope, so it is tied to the view model and not to the
            // activity's lifecycle.
            mViewModel.viewModelScope.launch {
                AutoPickUpCall(uid, mViewModel)(this)
            }
        }

        // Each tap is logged first; then CallManager.checkCoinsThen decides, from the price,
        // between the failure callback and the answering path.
        binding.call.clickNoRepeat {
            if (isSimulateCall) {
                Analytics.logEvent(
                    "pinkstar_ca_view_click",
                    "cr" to "su",
                    "duration" to (System.currentTimeMillis() - startTime) / 1000,
                    "acuid" to uid.toString(),
                    "cins" to (mViewModel.userLiveData.value?.price ?: 0)
                )
            } else {
                asrClickForTba("su")
            }
            val cins = mViewModel.userLiveData.value?.price ?: 0
            CallManager.checkCoinsThen(
                this,
                cins,
                "cal_asr_view",
                uid,
                falseCallback = {
                    if (isSimulateCall) {
                        caClickResultForTba("suf")
                    } else {
                        clickResultForTba("suf")
                    }

                },
                trueCallback = {
                    if (isSimulateCall) {
                        // A simulated call is answered by dialing out. The same path is taken when
                        // pickNow is set after permissions are granted.
                        lifecycleScope.launch {
                            handelSimulateCallUi()
                            RTCUtil.userDial(uid)
                            caClickResultForTba("sur")
                        }
                    } else {
                        mViewModel.viewModelScope.launch {
                            AutoPickUpCall(uid, mViewModel)(this)
                        }
                        clickResultForTba("sur")
                    }

                })
        }
        binding.hangUp.clickNoRepeat {
            //如果正在拨号中,点击取消拨号
            lifecycleScope.launch {
                // An outgoing call is cancelled with the "Canceled call" type, and the acceptance
                // event is logged with the code that marks a user cancel.
                if (direction == "dialIngCall") {
                    RTCUtil.hangUp(uid, "Canceled call")
//                主动挂
                    calAcptForTba("1", "1")
                } else {
                    if (isSimulateCall) {
                        Analytics.logEvent(
                            "pinkstar_ca_view_click",
                            "cr" to "fa",
                            "duration" to (System.currentTimeMillis() - startTime) / 1000,
                            "acuid" to uid.toString(),
                            "cins" to (mViewModel.userLiveData.value?.price ?: 0)
                        )
                    } else {
                        asrClickForTba("fa")
                    }
                    // The hang-up button passes 0 for an incoming call.
                    // A simulated call that was answered has dialled out, so that dial is hung up.
                    if (RTCUtil.currentCallInfo?.direction == "dialIngCall") RTCUtil.hangUp(uid, "Canceled call")
                    else RTCUtil.pickUpOrRefuse(0, uid)
                }
            }
        }
        // The ringtone starts last and is stopped only by finishActivity or onDestroy.
        AudioPlayerUtil.playAudio(this, R.raw.call_music)
    }

    /**
     * The margin is cleared and both horizontal sides are constrained to the parent with bias 0.5,
     * which centres the button. The params are assigned back so the view lays out again.
     */
    private fun hangUpViewCenter() {
        binding.hangUp.setViewMargin(0, 0, 0)
        val params = binding.hangUp.layoutParams as ConstraintLayout.LayoutParams
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.horizontalBias = 0.5f
        binding.hangUp.layoutParams = params
        binding.hangUp.visibility = View.VISIBLE
        binding.call.visibility = View.INVISIBLE
    }

    /**
     * Back behaves like the hang-up button and never calls super, so leaving this way always goes
     * through the hang-up path.
     */
    override fun onBackPressed() {
        binding.hangUp.performClick()
    }

    /**
     * Repeats the cleanup in finishActivity for the case where the activity is destroyed without
     * going through it.
     */
    override fun onDestroy() {
        mViewModel.countDownTimer?.cancel()
        mViewModel.countDownTimer = null
        AudioPlayerUtil.stopAudio()
        super.onDestroy()
    }
}
