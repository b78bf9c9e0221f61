/*
 * Shows one user's profile, identified by the uid and source passed in the launching Intent. The
 * view model loads the user, and a local store flow can also update it; both write to
 * userLiveData, and each value redraws the whole page through showUserInfo. The image list feeds
 * both a horizontal album strip and a ViewPager2 pager, and a page-change callback keeps the
 * counter and the album's selected item in step with the pager. Call-price and free-call badges
 * depend on CallManager's busy flag and leftTime, and are refreshed on profile updates and on
 * CallManager user updates.
 */
package com.open.chat.page.activity

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.open.chat.MyApplication
import com.open.chat.bean.Images
import com.open.chat.bean.UserInfoBean
import com.open.chat.bean.Videos
import com.open.chat.databinding.ActivityAnchorDetailBinding
import com.open.chat.page.adpter.AnchorImageAdapter
import com.open.chat.page.adpter.AnchorVideoAdapter
import com.open.chat.page.adpter.ImageDetailAdapter
import com.open.chat.page.dialog.ReportDialog
import com.open.chat.viewModel.AnchorDetailActivityVM
import ext.clickNoRepeat
import ext.loadImage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.tracker.ActivityTracker
import app.events.CallManager
import app.chat.ChatRepository
import app.user.dao.UserStore
import androidx.viewpager2.widget.ViewPager2
import app.chat.coroutine.setFollow

class AnchorDetailActivity : BaseActivity<ActivityAnchorDetailBinding>() {
    companion object {
        private const val UID = "uid"
        private const val SOURCE = "source"

        /**
         * initView reads both extras back; if the uid extra is missing it becomes 0.
         */
        fun start(context: Context, uid: Int, source: String) {
            val intent = Intent(context, AnchorDetailActivity::class.java)
            intent.putExtra(UID, uid)
            intent.putExtra(SOURCE, source)
            context.startActivity(intent)
        }
    }

    private lateinit var mViewModel: AnchorDetailActivityVM

    override fun createBinding(inflater: LayoutInflater): ActivityAnchorDetailBinding {
        return ActivityAnchorDetailBinding.inflate(inflater)
    }

    /**
     * Stays 0 until initView reads the Intent, so anything that captures uid must be created after
     * that.
     */
    private var uid = 0
    private var source = ""

    /**
     * Holds the same file list as imageAdapter, because showImageView feeds both adapters from one
     * profile.
     */
    private val adapter by lazy {
        ImageDetailAdapter(
            this, ImageView.ScaleType.CENTER_CROP
        )
    }
    private val imageAdapter by lazy {
        AnchorImageAdapter(this) { _, i ->
            ImageDetailActivity.start(this, uid, i, "pf")
        }
    }
    private val videoAdapter by lazy {
        AnchorVideoAdapter(this) { _, i ->
            VideoDetailActivity.start(this, uid, i, "pf")
        }
    }
    /**
     * Lazy, so it is first built on a "more" click, after initView has set uid.
     */
    private val reportDialog by lazy { ReportDialog(this, uid) }

    private fun initViewPager() {
        binding.viewpager.setAdapter(adapter)
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("DefaultLocale")
            override fun onPageSelected(position: Int) {
                // With 3 images, page index 0 shows "1/3". The total comes from imageAdapter,
                // whose list matches the pager's.
                binding.count.text = String.format("%d/%d", position + 1, imageAdapter.data.size)
                // Passes the pager position to the album strip along with its current data, so the
                // strip follows swipes in the pager.
                imageAdapter.notify(imageAdapter.data, position)
            }
        })
    }

    // Keeps the shown profile in sync with locally stored user changes
    private fun registerUserChangeCallback() {
        lifecycleScope.launch {
            // distinctUntilChanged drops repeated equal values, and collectLatest abandons
            // handling of an older value once a newer one arrives. Null values are skipped, so the
            // last shown profile stays on screen. Collection ends with lifecycleScope when the
            // activity is destroyed.
            UserStore.getInstance().observeUser(uid).distinctUntilChanged().collectLatest { bean ->
                if (bean != null) {
                    mViewModel.userLiveData.value = bean
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showUserInfo(bean: UserInfoBean) {
        loadImage(
            binding.status, this, bean.getOnlineStatusImage(),
        )
        binding.name.text = bean.nickname ?: ""
        binding.introduce.text = bean.introduce ?: ""
        // While a call is busy, age is left out; otherwise a missing age or country shows as blank
        // around the " | ".
        if (CallManager.busy) {
            binding.countryAge.text = "${bean.userCountry}"
        } else {
            binding.countryAge.text = "${bean.age ?: ""} | ${bean.userCountry ?: ""}"
        }
        binding.price.text = "${bean.price}/min"
        showFreeCall()
        setFollowStatus(bean.isLike)
        // A null list becomes empty, which hides the counter and the video icon.
        showImageView(bean.images?.toMutableList() ?: arrayListOf())
        showVideoView(bean.videos?.toMutableList() ?: arrayListOf())
    }

    private fun setFollowStatus(like: Boolean?) {
        // A null like state counts as not followed.
        binding.follow.isSelected = like == true
    }

    private fun showFreeCall() {
        // While busy, only the free-call label shows. Otherwise leftTime above 0 shows the free
        // badges and hides gold and price; a leftTime of 0, or no CallManager user at all, shows
        // price and gold.
        if (CallManager.busy) {
            binding.tvFreeCall.visibility = View.VISIBLE
            binding.ivGold.visibility = View.GONE
            binding.price.visibility = View.GONE
            binding.free.visibility = View.GONE
        } else {
            binding.free.visibility =
                if ((CallManager.userLiveData.value?.leftTime ?: 0) > 0) View.VISIBLE else View.GONE
            binding.tvFreeCall.visibility =
                if ((CallManager.userLiveData.value?.leftTime ?: 0) > 0) View.VISIBLE else View.GONE
            // This reads the free visibility set just above, so these assignments must stay in
            // this order.
            binding.ivGold.visibility =
                if (binding.free.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.price.visibility =
                if (binding.free.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun showImageView(list: List<Images>) {
        val layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvAlbum.layoutManager = layoutManager
        binding.rvAlbum.adapter = imageAdapter
        imageAdapter.notify(list.map { it.file }.toMutableList())
        adapter.notify(list.map { it.file }.toMutableList())

        // The counter resets to the first image and is hidden when there are 0 or 1 images.
        binding.count.text = String.format("%d/%d", 1, imageAdapter.data.size)
        binding.llCount.visibility =
            if (imageAdapter.data.size <= 1) View.GONE else View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun showVideoView(list: List<Videos>) {
        binding.ivVideo.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        val layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvVideo.layoutManager = layoutManager
        binding.rvVideo.adapter = videoAdapter
        videoAdapter.notify(list)
    }

    override fun initView(savedInstanceState: Bundle?) {
        uid = intent.getIntExtra(UID, 0)
        // If the source extra is missing, toString turns the null into the text "null".
        source = intent.getStringExtra(SOURCE).toString()

        Analytics.logEvent(
            "pinkstar_pf_view",
            "pat" to source,
        )

        mViewModel = ViewModelProvider(this).get(AnchorDetailActivityVM::class.java)
        mViewModel.userLiveData.observe(this) {
            showUserInfo(it!!)
        }
        // This redraws only the call badges, for example after leftTime changes.
        CallManager.userLiveData.observe(this) {
            showFreeCall()
        }
        registerUserChangeCallback()
        mViewModel.loadUser(uid, this)
        initViewPager()

        binding.back.clickNoRepeat {
            finish()
        }
        binding.more.clickNoRepeat {
            reportDialog.show()
        }

        binding.follow.clickNoRepeat {
            Analytics.trackEvent("pinkstar_pf_flw_click", emptyMap())
            // This sends the opposite of the current like state, so a null or false state asks to
            // follow.
            mViewModel.setFollow(uid, mViewModel.userLiveData.value?.isLike != true, this)
        }
        binding.message.clickNoRepeat {
            // Go back to an already open chat instead of opening another one
            val chatName = ChatActivity::class.simpleName
            // Activities are matched by simple class name among those that ActivityTracker lists
            // as resumed.
            if (ActivityTracker.instance.resumed.any { it::class.simpleName == chatName }) {
                finish()
            } else {
                Analytics.trackEvent("pinkstar_pf_mg_click", emptyMap())
                ChatActivity.start(this, uid, "pf")
            }
        }
        binding.llRTC.clickNoRepeat {
            Analytics.trackEvent("pinkstar_pf_cal_click", emptyMap())
            // If no profile has loaded yet, this falls back to price 0 and accStatus 2.
            CallManager.callUser(
                this,
                mViewModel.userLiveData.value?.price ?: 0,
                mViewModel.userLiveData.value?.accStatus ?: 2,
                uid,
                "pf",
                "pf_cal_click",
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The report runs on the application's scope, so it is not cancelled along with this
        // activity's lifecycleScope.
        MyApplication.instance!!.applicationScope.launch {
            ChatRepository.reportEvent(uid.toString(), "3", null)
        }
    }
}
