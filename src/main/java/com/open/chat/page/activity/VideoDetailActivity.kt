/*
 * Shows one user's videos in a swipeable pager with a position counter, plus buttons to message or
 * call that user. initView reads the uid, start index and flags from the extras that start writes,
 * then asks UserVM to load the user. Every user emission rebuilds the pager through showVideo.
 * Price and free-call visibility are recomputed from CallManager's shared state whenever its user
 * data changes. The selected page is kept in current, so a later rebuild reopens at the same
 * video.
 */
package com.open.chat.page.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import app.events.CallManager
import androidx.lifecycle.ViewModelProvider
import com.open.chat.bean.UserInfoBean
import com.open.chat.databinding.ActivityVideoDetailBinding
import com.open.chat.page.adpter.MyFragmentStateAdapter
import com.open.chat.page.fragment.VideoDetailFragment
import com.open.chat.viewModel.UserVM
import ext.onClick

class VideoDetailActivity : BaseActivity<ActivityVideoDetailBinding>() {
    private var uid = 0
    private var source = ""
    private var current = 0
    private var imageUrl = ""
    private lateinit var mViewModel: UserVM
    private var isFromMsg = false
    override fun createBinding(inflater: LayoutInflater): ActivityVideoDetailBinding {
        return ActivityVideoDetailBinding.inflate(inflater)
    }


    private val fragments = mutableListOf<Fragment>()

    /**
     * Acts only when opened from messages: with no uid the message and call row is hidden,
     * otherwise only the message button is.
     */
    private fun setUiInfo() {
        if (isFromMsg && uid == 0) {
            binding.llMsgCall.visibility = View.GONE
        }
        if (isFromMsg && uid != 0) {
            binding.message.visibility = View.GONE
        }
    }

    // Shows either the free-call hint or the gold price, depending on call state and remaining free time
    private fun showFreeCall() {
        // While a call is in progress only the free-call hint stays visible, and the gold icon,
        // price and free badge are hidden.
        if (CallManager.busy) {
            binding.tvFreeCall.visibility = View.VISIBLE
            binding.ivGold.visibility = View.GONE
            binding.price.visibility = View.GONE
            binding.free.visibility = View.GONE
        } else {
            // A missing leftTime counts as 0. For example, leftTime 30 shows the free badge and
            // hint and hides gold and price, while leftTime 0 does the reverse.
            binding.free.visibility = if ((CallManager.userLiveData.value?.leftTime
                    ?: 0) > 0
            ) View.VISIBLE else View.GONE
            binding.tvFreeCall.visibility = if ((CallManager.userLiveData.value?.leftTime
                    ?: 0) > 0
            ) View.VISIBLE else View.GONE
            // This reads the free badge visibility set just above, so the two assignments must
            // stay in this order.
            binding.ivGold.visibility =
                if (binding.free.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            binding.price.visibility =
                if (binding.free.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        }

    }

    @SuppressLint("SetTextI18n")
    private fun showVideo(userInfo: UserInfoBean) {
        // The list is cleared so that a repeated user emission does not append duplicate pages.
        fragments.clear()
        userInfo.videos?.forEach {
            fragments.add(VideoDetailFragment.put(it.file, it.cover ?: ""))
        }
        binding.viewpager.adapter = MyFragmentStateAdapter(this, fragments)
        binding.viewpager.setCurrentItem(current, false)
        // The counter is 1-based. With current 0 and three videos it reads "(1/3)".
        binding.count.text = "(%d/%d)".format(current + 1, fragments.size)
        binding.price.text = "${userInfo.price}/min"
        showFreeCall()
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // current is updated on every swipe so that a rebuild restores this page.
                binding.count.text = "(%d/%d)".format(position + 1, fragments.size)
                current = position
            }
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        uid = intent.getIntExtra(UID, 0)
        source = intent.getStringExtra(SOURCE).toString()
        current = intent.getIntExtra(CURRENT, 0)
        isFromMsg = intent.getBooleanExtra(FROMMSG, false)
        imageUrl = intent.getStringExtra(IMAGEURL) ?: ""
        // The observer is attached before loadUser, so the loaded user reaches showVideo.
        mViewModel = ViewModelProvider(this)[UserVM::class.java]
        mViewModel.userLiveData.observe(this) {
            showVideo(it)
        }
        CallManager.userLiveData.observe(this) {
            showFreeCall()
        }
        mViewModel.loadUser(uid, this)
        binding.back.onClick {
            finish()
        }
        binding.message.onClick {
            ChatActivity.start(this, uid, source)
        }
        binding.llRTC.onClick {
            // If the user has not loaded yet, the call falls back to price 0 and accStatus 2.
            CallManager.callUser(
                this, mViewModel.userLiveData.value?.price ?: 0,
                mViewModel.userLiveData.value?.accStatus ?: 2, uid,
                source, "pf_cal_click"
            )
        }
        // This runs after uid and isFromMsg are read from the intent, because the visibility rules
        // depend on them.
        setUiInfo()
    }


    companion object {
        private const val UID = "uid"
        private const val SOURCE = "source"
        private const val CURRENT = "current"
        private const val FROMMSG = "from_msg"
        private const val IMAGEURL = "image_url"
        fun start(
            context: Context, uid: Int, current: Int, source: String,
            isFromMsg: Boolean = false, imageUrl: String = ""
        ) {
            val intent = Intent(context, VideoDetailActivity::class.java)
            intent.putExtra(UID, uid)
            intent.putExtra(SOURCE, source)
            intent.putExtra(CURRENT, current)
            intent.putExtra(FROMMSG, isFromMsg)
            intent.putExtra(IMAGEURL, imageUrl)
            context.startActivity(intent)
        }
    }

}
