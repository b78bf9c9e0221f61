/*
 * Screen for a one-to-one chat with the user whose id arrives in the launch intent. initView reads
 * uid and source, obtains ChatActivityVM and observes its user, message-list and refreshing data,
 * then loads the profile and the newest history. Incoming messages from EventDispatcher for this
 * uid, and messages sent here, all pass through the view model, which pushes AddMessageBean
 * batches that showMessageList hands to ChatAdapter. Images go straight to RongIMClient, and gifts
 * go through SendGiftDialog. Leaving through back() or the system back key finishes the screen,
 * can notify SimulateConfigHolder, and clears the unread state. The lazy dialogs and adapters
 * capture uid on first use, so initView must set uid before any of them is touched.
 */
package com.open.chat.page.activity

import analytics.logEvent
import analytics.trackEvent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.chat.coroutine.addMessage
import app.chat.coroutine.loadHistory
import app.chat.coroutine.reportRoomStatus
import app.chat.coroutine.sendGiftPrivate
import com.open.chat.basis.launchRequest
import com.open.chat.MyApplication
import com.open.chat.bean.AddMessageBean
import com.open.chat.bean.UserInfoBean
import com.open.chat.bean.Videos
import com.open.chat.bean.serviceAccount
import com.open.chat.databinding.ActivityChatBinding
import com.open.chat.page.adpter.ChatAdapter
import com.open.chat.page.adpter.ImageVideoAdapter
import com.open.chat.page.dialog.ReportDialog
import com.open.chat.page.dialog.SendGiftDialog
import com.open.chat.utils.KeyBoardUtil
import com.open.chat.viewModel.ChatActivityVM
import com.open.chat.widget.MessageItemDecoration
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pinkstar.keeping.R
import ext.dpToPx
import ext.loadImage
import ext.setForeverClickListener
import ext.shiftViewUp
import app.chat.ChatRepository
import app.chat.MediaMessageCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import java.net.URL
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.events.imRecallReport
import app.events.imViewReport
import app.events.CallManager
import app.events.EventDispatcher
import app.events.MmkvStore
import app.events.OnReceiveMessage
import app.events.SimulateConfigHolder

class ChatActivity : BaseActivity<ActivityChatBinding>() {
    companion object {
        private const val UID = "uid"
        private const val SOURCE = "source"
        /**
         * The two extras are read back in initView: a missing uid becomes 0 and a missing source
         * becomes the string "null".
         */
        fun start(context: Context, uid: Int, source: String) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(UID, uid)
            intent.putExtra(SOURCE, source)
            context.startActivity(intent)
        }

        /** Pull to refresh: loads the history older than the first message shown. */
        @JvmStatic
        fun onRefresh(activity: ChatActivity) {
            // Reads the oldest shown message before launching, so the load fetches history older
            // than it, exactly as the refresh listener in initView does.
            val firstMessage = activity.adapter.getFirstMessage()
            activity.mViewModel.viewModelScope.launch {
                activity.mViewModel.loadHistory(firstMessage, activity.uid)
            }
        }

        /** The photo picker's result: sends the picked image, if any. */
        @JvmStatic
        fun onImagePicked(activity: ChatActivity, uri: Uri?) = activity.handleImagePicked(uri)

        /** IME DONE on the message field sends its text, as the send button does. */
        @JvmStatic
        fun onEditorAction(activity: ChatActivity, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Any other action returns false so the system still handles it.
            if (actionId != EditorInfo.IME_ACTION_DONE) return false
            activity.mViewModel.sendTextMessage(activity.uid, activity.binding.etMessage.text.toString())
            activity.binding.etMessage.setText("")
            KeyBoardUtil.hideSoftKeyboard(activity)
            return true
        }
    }

    /**
     * Assigned in initView; reading it earlier throws.
     */
    private lateinit var mViewModel: ChatActivityVM
    /**
     * True when uid equals serviceAccount() as an Int; showUserInfo then shows a fixed avatar and
     * name and hides the report, gift and call buttons.
     */
    private var isSystemService = false
    var uid = 0
    var source = ""

    override fun createBinding(layoutInflater: LayoutInflater): ActivityChatBinding {
        return ActivityChatBinding.inflate(layoutInflater)
    }

    /**
     * Lazy, so uid is read at first show, after initView has set it; built earlier it would
     * capture 0.
     */
    private val reportDialog: ReportDialog by lazy {
        ReportDialog(this, uid)
    }
    private val sendGiftDialog: SendGiftDialog by lazy {
        // Runs for each chosen gift: the SVGA animation plays on binding.svg only if the URL
        // parses and decoding completes, while the send request is made in every case.
        SendGiftDialog(this, "mg", "gft_mg", uid) { gift ->
            // An address that is no URL shows no animation; the gift is sent all the same.
            runCatching { URL(gift.svgaUrl) }.onSuccess { url -> SVGAParser.shareParser().decodeFromURL(
                url,
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        binding.svg.setVideoItem(videoItem)
                        binding.svg.startAnimation()
                    }

                    override fun onError() {
                    }

                }) }
            mViewModel.launchRequest({
                mViewModel.sendGiftPrivate(
                    uid,
                    gift
                )
            })
        }
    }
    private val adapter: ChatAdapter by lazy {
        ChatAdapter(this)
    }
    /**
     * A tap on an item whose fileType is 4 opens the video viewer, and any other type opens the
     * image viewer, at the item's currentIndex or 0 if it is null.
     */
    private val imageVideoAdapter: ImageVideoAdapter by lazy {
        ImageVideoAdapter(this) { item, _ ->
            if (item.fileType == 4) {
                VideoDetailActivity.start(this, uid, item.currentIndex ?: 0, "mg", true)
            } else {
                ImageDetailActivity.start(this, uid, item.currentIndex ?: 0, "mg", true)
            }
        }
    }

    /**
     * onChatClosed is reported only when a simulate config exists and this chat's sentCount has
     * reached config.replies; with replies 3, three sends report it and two do not.
     */
    private fun back() {
        finish()
        val lastSentCount = mViewModel.sentCount
        val config = SimulateConfigHolder.simulateConfig
        if (config != null && lastSentCount >= config.replies) {
            SimulateConfigHolder.scope.launch {
                SimulateConfigHolder.onChatClosed(uid)
            }
        }
        lifecycleScope.launch {
            ChatRepository.clearUnreadStatus(uid)
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; a cancelled pick delivers null.
     */
    private val pickImage = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { handleImagePicked(it) }

    /**
     * The system back key takes the same path as the on-screen back button, so the close report
     * and unread clearing happen either way.
     */
    override fun onBackPressed() {
        back()
    }

    override fun initView(savedInstanceState: Bundle?) {
        statusBarHeight()
        uid = intent.getIntExtra(UID, 0)
        source = intent.getStringExtra(SOURCE).toString()
        trackEvent("pinkstar_mg_view", "pat" to source)
        // Decided once here; showUserInfo reads it on each user update.
        isSystemService =
            uid == serviceAccount().toInt()

        mViewModel = ViewModelProvider(this).get(ChatActivityVM::class.java)
        mViewModel.userLiveData.observe(this) {
            showUserInfo(it!!)
        }
        mViewModel.messages.observe(this) {
            showMessageList(it!!)
        }
        // The free badge shows only while CallManager is not busy and the user has leftTime above
        // 0; a null user counts as 0 and hides it.
        CallManager.userLiveData.observe(this) {
            binding.free.visibility =
                if (!CallManager.busy && (it?.leftTime ?: 0) > 0) View.VISIBLE else View.GONE
        }
        mViewModel.refreshing.observe(this) {
            binding.refresh.isRefreshing = it!!
        }
        // History starts from null, the newest end; later refreshes pass the first shown message
        // instead.
        mViewModel.loadUser(uid, this)
        mViewModel.viewModelScope.launch {
            mViewModel.loadHistory(null, uid)
        }

        // Paired with onChatClosed in back(), which is only sent when the sent count qualifies.
        SimulateConfigHolder.scope.launch { SimulateConfigHolder.onChatOpened(uid) }

        initAdapter()
        initImageVideoAdapter()
        // 键盘弹出时把输入栏抬到键盘上方
        KeyBoardUtil(this) {
            if (it) {
                shiftViewUp(
                    binding.clInput,
                    0,
                    0,
                    KeyBoardUtil.getKeyboardHeight(this)
                )
            } else {
                shiftViewUp(binding.clInput, 0, 0, 0)
            }
        }
        // Same steps as the send button: send the text, clear the field, hide the keyboard.
        binding.etMessage.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mViewModel.sendTextMessage(uid, binding.etMessage.text.toString())
                binding.etMessage.setText("")
                KeyBoardUtil.hideSoftKeyboard(this)
                return@setOnEditorActionListener true
            }
            false
        }
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only the button's selected look follows the text; the send click does not check
                // for empty text.
                binding.send.isSelected = binding.etMessage.text.isNotEmpty()
            }

        })
        initClick()
        binding.refresh.setOnRefreshListener {
            val firstMessage = adapter.getFirstMessage()
            mViewModel.viewModelScope.launch {
                mViewModel.loadHistory(firstMessage, uid)
            }
        }
        // onReceiveMessage suspends for as long as the lifecycle scope lives.
        lifecycleScope.launch { onReceiveMessage() }
        lifecycleScope.launch {
            // Unread state is cleared on opening as well as in back().
            ChatRepository.clearUnreadStatus(uid)
        }
        lifecycleScope.launch {
            // Each sent message is reported together with the message before it in the adapter;
            // the report runs on the application scope, so it is not tied to this activity's
            // lifecycle.
            mViewModel.sentMessages.collect { message ->
                val lastMessage = adapter.getCurrentMessageLastMessage(message)
                MyApplication.instance!!.applicationScope.launch {
                    imRecallReport(
                        uid,
                        message,
                        lastMessage
                    )
                }
            }
        }
        lifecycleScope.launch {
            mViewModel.viewedMessages.collect { message ->
                val lastMessage = adapter.getCurrentMessageLastMessage(message)
                // The pat value is "flw" only when the screen was opened with that source,
                // otherwise "msg".
                val pat = if (source == "flw") source else "msg"
                MyApplication.instance!!.applicationScope.launch {
                    imViewReport(
                        uid,
                        message,
                        lastMessage,
                        pat
                    )
                }
            }
        }
    }

    private suspend fun onReceiveMessage() {
        // Only OnReceiveMessage events whose targetId matches this uid are used. Adding is
        // launched on the view model scope, so a newer event cancelling this collectLatest block
        // does not cancel an add already started.
        EventDispatcher.events.collectLatest {
            if (it is OnReceiveMessage && it.message.targetId == uid.toString()) {
                val message = it.message
                mViewModel.viewModelScope.launch {
                    mViewModel.addMessage(message)
                }
            }
        }
    }

    /**
     * 从相册选择图片后的回调
     */
    private fun handleImagePicked(resultUri: Uri?) {
        // A null uri from a cancelled pick sends nothing.
        resultUri?.let {
            val imageMessage = ImageMessage.obtain(resultUri, false)
            val message = Message.obtain(
                uid.toString(),
                Conversation.ConversationType.PRIVATE,
                imageMessage
            )
            // After the send call, the key "<uid>send_message" (for example "42send_message") is
            // set in MmkvStore, and sentCount, which back() compares with config.replies, goes up
            // by one.
            RongIMClient.getInstance().sendMediaMessage(message, null, null, MediaMessageCallback())
            val key = "${uid}send_message"
            MmkvStore.putBoolean(key, true)
            mViewModel.sentCount++
            mViewModel.viewModelScope.launch {
                mViewModel.reportRoomStatus(uid)
            }
        }
    }

    private fun initImageVideoAdapter() {
        val layoutManager = LinearLayoutManager(this)
        // Media thumbnails scroll sideways in one row.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.imageVideoRv.layoutManager = layoutManager
        binding.imageVideoRv.adapter = imageVideoAdapter
    }

    private fun initClick() {
        binding.send.setForeverClickListener {
            mViewModel.sendTextMessage(uid, binding.etMessage.text.toString())
            binding.etMessage.setText("")
            KeyBoardUtil.hideSoftKeyboard(this)
        }
        binding.sendGift.setForeverClickListener {
            sendGiftDialog.show()
        }
        binding.selectImage.setForeverClickListener {
            pickImage.launch(PickVisualMediaRequest())
        }
        binding.callVideo.setForeverClickListener {
            logEvent("pinkstar_mg_cal_click", emptyMap())
            // Until the user has loaded, the call uses price 0 and accStatus 2.
            CallManager.callUser(
                this,
                mViewModel.userLiveData.value?.price ?: 0,
                mViewModel.userLiveData.value?.accStatus ?: 2,
                uid,
                "mg",
                "mg_cal_click"
            )
        }
        binding.back.setForeverClickListener {
            back()
        }
        binding.more.setForeverClickListener {
            reportDialog.show()
        }
    }

    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(this)
        binding.rv.layoutManager = layoutManager
        binding.rv.addItemDecoration(MessageItemDecoration())
        binding.rv.adapter = adapter
    }

    private fun showMessageList(it: AddMessageBean) {
        adapter.notify(it)
        // A normal update scrolls to the last item. A refresh goes to index addSize-1 instead, so
        // 20 older messages added puts position 19 in view.
        if (!it.isRefresh) {
            binding.rv.scrollToPosition(adapter.itemCount - 1)
        } else {
            binding.rv.scrollToPosition(it.addSize - 1)
        }
    }

    private fun showUserInfo(it: UserInfoBean) {
        binding.avatar.loadImage(
            this,
            if (isSystemService) R.drawable.ic_system_service else it.avatar,
            dpToPx(14)
        )
        // The service account always shows the fixed name and drawable, whatever the loaded
        // profile holds.
        binding.name.text = if (isSystemService) "System Service" else it.nickname
        binding.more.visibility = if (isSystemService) View.GONE else View.VISIBLE
        binding.sendGift.visibility = if (isSystemService) View.GONE else View.VISIBLE
        binding.callVideo.visibility = if (isSystemService) View.GONE else View.VISIBLE
        val videos = mutableListOf<Videos>()
        // Images get fileType 3 with the file used as its own cover, and videos get 4 with their
        // cover. Each kind is numbered from 0 separately, so 2 images and 1 video give the indexes
        // 0, 1 and 0.
        it.images?.forEachIndexed { index, image ->
            videos.add(Videos(image.file, 3, image.file, index))
        }
        var index = 0
        it.videos?.forEach { video ->
            videos.add(Videos(video.file, 4, video.cover, index))
            index++
        }
        imageVideoAdapter.notify(videos)
    }
}
