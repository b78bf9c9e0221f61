/*
 * Runs one video call screen. initView reads the peer uid, source and call direction from the
 * intent and attaches local and remote video through RTCManager. It also joins a chat room named
 * after the current call's channel and binds VideoChatActivityVM and AnchorDetailActivityVM
 * LiveData to the chat list, gift banner, call timer and remaining-time label. Call events from
 * RTCUtil.rtcEvent either save a call record and finish the screen, or start and stop a
 * low-balance countdown. Back asks for confirmation before hanging up, and onDestroy leaves the
 * call and chat room, shows an evaluation dialog and logs cost analytics.
 */
package com.open.chat.page.activity

import android.view.KeyEvent
import android.widget.TextView
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.open.chat.MyApplication
import com.open.chat.bean.GiftBean
import com.open.chat.bean.UserInfoBean
import com.open.chat.databinding.ActivityVideoChatBinding
import com.open.chat.page.adpter.VideoChatMessageAdapter
import com.open.chat.page.dialog.CallEvaluationDialog
import com.open.chat.page.dialog.EndCallConfirmDialog
import com.open.chat.page.dialog.GoldCoinsDialog
import com.open.chat.page.dialog.ReportDialog
import com.open.chat.page.dialog.SendGiftDialog
import com.open.chat.utils.KeyBoardUtil
import com.open.chat.utils.RTCManager
import com.open.chat.utils.RTCUtil
import com.open.chat.viewModel.AnchorDetailActivityVM
import com.open.chat.viewModel.VideoChatActivityVM
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage

import java.net.URL

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import analytics.Analytics

import app.tracker.ActivityTracker

import app.base.BaseActivity

import ext.dp2px
import ext.loadAvatar
import ext.loadImage
import ext.loadRounded
import ext.onClick
import ext.setMargin

import app.events.CallingReject
import app.events.HangUpSuccess
import app.events.CallEvent
import app.events.CallManager
import app.events.UpdateCoins
import app.events.EmptyOperationCallback
import app.events.EventDispatcher
import app.events.OnReceiveMessage

import app.chat.coroutine.ChatCountDownTimer

import app.chat.ChatRepository
import app.chat.SaveCallRecordJob
import app.chat.coroutine.followAnchor
import app.chat.coroutine.setFollow
import app.events.FetchUserSuspend
import kotlinx.coroutines.Dispatchers

class VideoChatActivity : BaseActivity<ActivityVideoChatBinding>() {

    private lateinit var mViewModel: VideoChatActivityVM
    /**
     * Peer user id from the intent, 0 when the extra is missing; it is used for video, dialogs,
     * gifts, hang-up and reporting.
     */
    var uid = 0
    private var source = ""
    private lateinit var direction: String
    /**
     * Set once in initView from RTCUtil.currentCallInfo, or empty without call info; it is both
     * the chat room id and the filter for incoming room messages.
     */
    private var channelName = ""
    companion object {
        /** IME DONE on the message field sends its text to the room, as the send button does. */
        @JvmStatic
        fun handleEditorAction(activity: VideoChatActivity, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Other actions return false so the editor keeps its default handling; this reads
            // mViewModel and binding, so it only works after initView has run.
            if (actionId != EditorInfo.IME_ACTION_DONE) return false
            activity.mViewModel.sendTextMessage(activity.channelName, activity.binding.etMessage.text.toString())
            activity.binding.etMessage.setText("")
            KeyBoardUtil.hideSoftKeyboard(activity)
            return true
        }

        private const val UID = "uid"
        private const val SOURCE = "source"
        private const val DIRECTION = "direction"
        /**
         * The three extras are read back in initView; direction is compared against "incomingCall"
         * there.
         */
        fun start(context: Context, uid: Int, direction: String, source: String) {
            val starter = Intent(context, VideoChatActivity::class.java)
                .putExtra(UID, uid)
                .putExtra(SOURCE, source)
                .putExtra(DIRECTION,direction)
            context.startActivity(starter)
        }

    }
    private lateinit var followViewModel: AnchorDetailActivityVM

    /**
     * Lazy dialogs and the adapter are built on first use, which happens after initView has set
     * uid and mViewModel.
     */
    private val adapter: VideoChatMessageAdapter by lazy{
        VideoChatMessageAdapter(this)
    }

    private val reportDialog: ReportDialog by lazy {
        ReportDialog(this, uid)
    }

    private val goldCoinsDialog: GoldCoinsDialog by lazy {
        GoldCoinsDialog(this)
    }

    /**
     * The avatar is read only when the dialog is first built, so a later user load does not change
     * it. Confirming only requests a hang-up; the screen finishes later in handleCallEvent.
     */
    private val endCallDialog: EndCallConfirmDialog by lazy {
        val avatar = mViewModel.userLiveData.value?.avatar ?: ""
        EndCallConfirmDialog(this, avatar){
            lifecycleScope.launch {
                RTCUtil.hangUp(uid, "Canceled call")
            }
        }
    }

    private val sendGiftDialog: SendGiftDialog by lazy {
        SendGiftDialog(this, "ved", "gft_ved", uid){ gift ->
            val remaining = (CallManager.userLiveData.value?.coin ?: 0) - gift.units
            if (remaining < (mViewModel.userLiveData.value?.price ?: 0)) {
                Toast.makeText(MyApplication.instance, "Your coins is not enough", Toast.LENGTH_SHORT).show()
                goldCoinsDialog.show("gft_ved_out", uid)
                return@SendGiftDialog
            }
            // The gift is sent whether or not the animation decodes. onError does nothing, and an
            // address that is no URL shows no animation.
            runCatching { URL(gift.svgaUrl) }.onSuccess { url -> SVGAParser.shareParser().decodeFromURL(url, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.svg.setVideoItem(videoItem)
                    binding.svg.startAnimation()
                }

                override fun onError() {
                }
            }) }
            mViewModel.sendGift(uid, gift)
        }
    }

    override fun createBinding(inflater: LayoutInflater): ActivityVideoChatBinding {
        return ActivityVideoChatBinding.inflate(inflater)
    }


    /**
     * super runs first, then endCall, which reads mViewModel and so depends on initView having
     * run.
     */
    override fun onDestroy() {
        super.onDestroy()
        endCall()
    }

    private fun endCall() {
        // Media and the chat room are left first, then the call timer is stopped so durationLive
        // stops changing before it is read below.
        RTCManager.leave()
        RongChatRoomClient.getInstance().quitChatRoom(channelName, EmptyOperationCallback())

        mViewModel.timer?.cancel()
        mViewModel.timer = null

        // The evaluation dialog is attached to whatever activity is on top, since this one is
        // being destroyed.
        ActivityTracker.instance.topActivity?.let {
            CallEvaluationDialog(it)
                .show(uid,channelName,mViewModel.durationLive.value ?: 0)
        }

        val time = mViewModel.durationLive.value ?: 0
        // Charged minutes: a started minute counts from its fifth second
        val minutes = (time + 55) / 60
        // Time 64 gives (64+55)/60 = 1 minute; time 65 gives 2; time 0 gives 0. With a price of
        // 60, 65 seconds costs 120.
        val price = (mViewModel.userLiveData.value?.price ?: 0)
        val consume = minutes * price

        // The consumption event is logged only for calls longer than 5 seconds; the finish event
        // below is always logged.
        if((mViewModel.durationLive.value ?: 0) > 5){
            Analytics.logEvent(
                "pinkstar_cin_csm",
                "pat" to "ved_view",
                "cstcins" to consume
            )
        }

        // This uses the application scope on Main so the user refresh outlives this destroyed
        // activity.
        MyApplication.instance!!.applicationScope.launch(Dispatchers.Main, block = FetchUserSuspend(this))

        val maxSecond = mViewModel.durationLive.value ?: 0
        val levelType = mViewModel.userLiveData.value?.getUserLevelStr()
        Analytics.logEvent(
            "pinkstar_ved_fns_view",
            "durat" to maxSecond,
            "pat" to source,
            "aclvl" to levelType,
            "cins" to consume
        )

        // This reporting call also runs in the application scope, so leaving the screen does not
        // cancel it.
        MyApplication.instance!!.applicationScope.launch {
            ChatRepository.reportEvent(uid.toString(), "2",null)
        }
    }

    private fun finishActivity() {
        endCallDialog.show()
    }

    private fun handleCallEvent(event: CallEvent) {
        // HangUpSuccess and CallingReject both stop the call timer, save a record with status
        // "normal" and the current duration, and then finish.
        when (event) {

            is HangUpSuccess -> {
                mViewModel.timer?.cancel()
                mViewModel.timer = null
                lifecycleScope.launch {
                    if (endCallDialog.isShowing) {
                        endCallDialog.dismiss()
                    }
                    // The timestamp is taken when the event is handled, not when the call began.
                    val startTimestampMs = System.currentTimeMillis()
                    SaveCallRecordJob(
                        startTimestampMs,
                        uid,
                        direction,
                        "normal",
                        mViewModel.durationLive.value ?: 0
                    )(this)
                    // finish runs only after the record job returns inside lifecycleScope.
                    finish()
                }
            }

            is CallingReject -> {
                mViewModel.timer?.cancel()
                mViewModel.timer = null
                lifecycleScope.launch {
                    val startTimestampMs = System.currentTimeMillis()
                    SaveCallRecordJob(
                        startTimestampMs,
                        uid,
                        direction,
                        "normal",
                        mViewModel.durationLive.value ?: 0
                    )(this)
                    finish()
                }
            }

            is UpdateCoins -> {
                val userCoins = event.coins
                val consume = mViewModel.userLiveData.value?.price ?: 0
                // If the coins cannot cover one price, a countdown timer built from event.duration
                // starts unless one is running. Otherwise the countdown is dropped.
                if (userCoins < consume) {
                    val countdown = event.duration
                    // isCountingDown stops repeated low-balance events from restarting the timer.
                    // A duration of 30 gives a 30000 ms ChatCountDownTimer.
                    if (!mViewModel.isCountingDown) {
                        mViewModel.isCountingDown = true
                        mViewModel.balanceCountdown?.cancel()
                        mViewModel.balanceCountdown = null
                        val timer = ChatCountDownTimer(mViewModel, countdown * 1000L, 1)
                        mViewModel.balanceCountdown = timer
                        timer.start()
                    }
                } else {
                    mViewModel.balanceCountdown?.cancel()
                    mViewModel.balanceCountdown = null
                    mViewModel.isCountingDown = false
                    // 1000 is at least 60, so handleLastTime shows "Coins" again.
                    mViewModel.lastTimeLive.value = 1000
                }
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleLastTime(time: Int) {
        if (time == -1) {
            if ((CallManager.userLiveData.value?.coin ?: 0) < (mViewModel.userLiveData.value?.price ?: 0)) {
                lifecycleScope.launch {
                    RTCUtil.hangUp(uid, "Canceled call")
                }
            }
        }

        if (time >= 60) {
            binding.lastTime.text = "Coins"
        }

        if (time in 1..59) {
            // For example, 45 shows "00:45".
            binding.lastTime.text = String.format("%02d:%02d", time / 60, time % 60)
            // The top-up dialog opens at most once while isTopUpShown stays false. With hasTimeLeft it
            // opens only in the last 20 seconds; without it, at any value from 1 to 59.
            if (!goldCoinsDialog.isShowing && !mViewModel.isTopUpShown && ((mViewModel.hasTimeLeft && time in 1..20) || !mViewModel.hasTimeLeft)) {
                goldCoinsDialog.show("ved_otp_view",uid, mViewModel.lastTimeLive.value ?: -1)
                mViewModel.isTopUpShown = true
            }
        }

    }

    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
    }

    /**
     * Passing -1 as the message count is left to the chat room client's own meaning.
     */
    private fun joinChatRoom() {
        RongChatRoomClient.getInstance()
            .joinChatRoom(channelName, -1, EmptyOperationCallback())
    }

    /**
     * collect suspends for as long as the scope lives, so it is started in its own coroutine.
     */
    private suspend fun onReceiveMessage() {
        EventDispatcher.events.collect { event ->
            when(event) {
                is OnReceiveMessage -> {
                    // Only text messages from this call's chat room reach the view model; other
                    // events and conversations are ignored.
                    if(event.message.conversationType == Conversation.ConversationType.CHATROOM) {
                        if(event.message.targetId == channelName)
                            if (event.message.content is TextMessage){
                                mViewModel.handleMessage(event.message)
                            }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showGiftMessage(info: GiftBean) {
        // A null isShowGiftMessage hides the banner, while the avatar and image are still loaded.
        binding.clGiftInfo.visibility = when(info.isShowGiftMessage == true) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        binding.giftAvatar.loadRounded(this,mViewModel.userLiveData.value?.avatar,dp2px(23))
        // A null nickname is shown as "@null" by string concatenation.
        binding.giftSenderName.text = "@" + mViewModel.userLiveData.value?.nickname
        binding.ivGift.loadImage(this, info.imgUrl)
    }

    @SuppressLint("SetTextI18n")
    private fun showUserInfo(userInfo: UserInfoBean) {
        binding.apply {
            avatar.loadAvatar(this@VideoChatActivity,userInfo.avatar,dp2px(19))
            name.text = userInfo.nickname ?: ""
            // When busy, only the country is shown, and a null country prints as "null".
            if (CallManager.busy) {
                countryAge.text = userInfo.userCountry.toString()
            } else {
                countryAge.text = "${userInfo.userCountry ?: ""} | ${userInfo.age ?: ""}"
            }
            // The follow button hides once the user is liked.
            follow.isVisible = userInfo.isLike != true
        }

        adapter.updateNickname(userInfo.nickname ?: "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        uid = intent.getIntExtra(UID, 0)
        // A missing extra becomes the text "null" through toString.
        source = intent.getStringExtra(SOURCE).toString()
        direction = intent.getStringExtra(DIRECTION).toString()
        channelName = RTCUtil.currentCallInfo?.channel ?: ""
        Analytics.logEvent("pinkstar_ved_view",
            "vdtp" to if(direction == "incomingCall") "nr_incal" else "nr_outcome",
            "pat" to source)

        // When the keyboard opens, the input area is lifted by the keyboard height and the
        // countdown restarts; it relies on mViewModel being assigned below before the keyboard
        // first opens.
        KeyBoardUtil(this) { open ->
            binding.clInput.setMargin(0, 0, if (open) KeyBoardUtil.getKeyboardHeight(this) else 0)
            if (open)
                mViewModel.restartCountdown()
        }

        binding.etMessage.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mViewModel.sendTextMessage(channelName,binding.etMessage.text.toString())
                binding.etMessage.setText("")
                KeyBoardUtil.hideSoftKeyboard(this)
                true
            } else false
        }
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The send button's selected state follows whether the field has text.
                binding.send.isSelected = binding.etMessage.text.isNotEmpty()
            }
        })

        mViewModel = ViewModelProvider(this)[VideoChatActivityVM::class.java]
        followViewModel = ViewModelProvider(this)[AnchorDetailActivityVM::class.java]
        followViewModel.userLiveData.observe(this) { userInfo ->
            showUserInfo(userInfo)
        }
        mViewModel.giftLive.observe(this) { gift ->
            showGiftMessage(gift)
        }
        mViewModel.durationLive.observe(this) { time ->
            binding.time.text = String.format("%02d:%02d", time / 60, time % 60)
        }

        mViewModel.messageLiveData.observe(this) { msg ->
            adapter.notify(msg)
            // After each message the list scrolls to its last item.
            binding.rv.scrollToPosition(adapter.itemCount - 1)
        }

        mViewModel.messagesVisibleLive.observe(this) {
            binding.rv.isVisible = it
        }

        mViewModel.lastTimeLive.observe(this) { it ->
            handleLastTime(it)
        }

        // Both view models load the same user. showUserInfo follows followViewModel, while follow
        // toggling and prices read mViewModel.
        followViewModel.loadUser(uid,this)
        mViewModel.loadUser(uid,this)

        RTCManager.apply {
            setupLocalVideo(binding.flLocal)
            setupRemoteVideo(binding.flRemote, uid)
        }

        initAdapter()
        joinChatRoom()

        binding.back.onClick{
            finishActivity()
        }
        binding.follow.onClick{
            val addFollow = !(mViewModel.userLiveData.value?.isLike == true)
            followViewModel.setFollow(uid, addFollow, this@VideoChatActivity, true)
        }
        binding.more.onClick{
            reportDialog.show()
        }
        binding.sendGift.onClick{
            sendGiftDialog.show()
        }
        binding.send.onClick{
            mViewModel.sendTextMessage(channelName,binding.etMessage.text.toString())
            binding.etMessage.setText("")
            KeyBoardUtil.hideSoftKeyboard(this)
        }
        // A tap on the remote video hides the message list when it is visible, and otherwise calls
        // restartCountdown.
        binding.flRemote.onClick{
            if(mViewModel.messagesVisibleLive.value == true){
                mViewModel.messagesVisibleLive.value = false
            }else{
                mViewModel.restartCountdown()
            }
        }
        binding.lastTime.onClick {
            // The analytics source depends on whether the remaining time is in 1..59.
            goldCoinsDialog.show(
                source = if(mViewModel.lastTimeLive.value in
                    IntRange(1,59)) "ved_otp_click" else "ved_sp_click",
                uid = uid,
                countdown = mViewModel.lastTimeLive.value ?: -1)
        }
        // Each collector suspends with no end, so the two are launched separately, or the second
        // would never start.
        lifecycleScope.launch {
            onReceiveMessage()
        }
        lifecycleScope.launch {
           // collectLatest cancels an unfinished handler when a new event arrives. handleCallEvent
           // only launches work, so the record saving is not cancelled this way.
           RTCUtil.rtcEvent.collectLatest {
               handleCallEvent(it)
           }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back shows the end-call confirmation instead of finishing at once.
        finishActivity()
    }

}
