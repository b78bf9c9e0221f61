/*
 * Shows a full-screen pager of a user's photos, or of one passed image, with a page counter, a
 * per-minute price and message/call buttons. Callers launch it through start, whose extras
 * initView reads back into the fields. With a nonzero uid the view model loads the user, and its
 * observer fills the adapter, jumps to the requested page and keeps the counter in step with
 * swipes. With uid 0 only the passed URL is shown. An observer on CallManager's user data re-runs
 * the free-call versus priced display whenever that data changes.
 */
package com.open.chat.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.base.BaseActivity
import app.events.CallManager
import com.open.chat.bean.UserInfoBean
import com.open.chat.databinding.ActivityImageDetailBinding
import com.open.chat.page.adpter.ImageDetailAdapter
import com.open.chat.viewModel.UserVM
import utils.onClick
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.ViewModelProvider

class ImageDetailActivity :BaseActivity<ActivityImageDetailBinding>()
{
    private val adapter by lazy { ImageDetailAdapter(this) }

    private lateinit var mViewModel: UserVM
    private var uid = 0
    /**
     * Zero-based page index, taken from the intent and then updated on each swipe; the counter
     * shows it one-based.
     */
    private var current = 0

    private var source = ""
    private var isFromMsg = false
    private var imageUrl = ""

    companion object
    {
        private const  val UID = "uid"
        private const  val SOURCE = "source"
        private const  val CURRENT = "current"
        private const  val FROMMSG = "from_msg"

        private const  val IMAGEURL = "image_url"

        // imageUrl is only displayed when uid is 0, since otherwise the images come from the
        // loaded user.
        fun start(context: Context, uid: Int, current:Int, source:String,
                  isFromMsg: Boolean = false, imageUrl: String = "")
        {
            val intent = Intent(context, ImageDetailActivity::class.java)
            intent.putExtra(UID, uid)
            intent.putExtra(SOURCE, source)
            intent.putExtra(CURRENT, current)
            intent.putExtra(FROMMSG, isFromMsg)
            intent.putExtra(IMAGEURL, imageUrl)
            context.startActivity(intent)
        }
    }

    override fun createBinding(inflater: LayoutInflater): ActivityImageDetailBinding {
        return ActivityImageDetailBinding.inflate(inflater)
    }

    /**
     * Opened from a message with no user, both the counter and the call row are hidden; opened
     * from a message with a user, only the message button is hidden.
     */
    private fun setUiInfo(){
        if (isFromMsg && uid == 0){
            binding.llCount.visibility = View.GONE
            binding.llMsgCall.visibility = View.GONE
        }

        if (isFromMsg && uid != 0){
            binding.message.visibility = View.GONE
        }
    }

    private fun ActivityImageDetailBinding.showFreeCall()
    {
        // While a call is busy, only the free-call label stays visible.
        if (CallManager.busy)
        {
            tvFreeCall.visibility = View.VISIBLE
            ivGold.visibility = View.GONE
            price.visibility = View.GONE
            free.visibility = View.GONE
        }else
        {
            // A null user or a null leftTime counts as 0, so both free labels are hidden and the
            // gold icon and price are shown instead.
            free.visibility = if ((CallManager.userLiveData.value?.leftTime
                        ?: 0) > 0
            ) View.VISIBLE else View.GONE
            tvFreeCall.visibility = if ((CallManager.userLiveData.value?.leftTime
                        ?: 0) > 0
            ) View.VISIBLE else View.GONE
            ivGold.visibility = if (free.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            price.visibility = if (free.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        }
    }

    private fun showImage(bean: UserInfoBean)
    {
        // A user with null images leaves the pager empty and the counter unset.
        if (bean.images != null)
        {
            binding.let {
                val imagesUrl = mutableListOf<String>()
                bean.images!!.forEach { image ->
                    imagesUrl.add(image.file)
                }
                adapter.notify(imagesUrl.toList())
                // The jump comes after notify so that the target page already exists, and it is
                // not animated.
                it.viewpager.setCurrentItem(current, false)

                // For example, current 2 with five images shows "(3/5)".
                it.count.text = String.format("(%d/%d)", current+1, imagesUrl.size)
                it.price.text = "${bean.price}/min"

                it.showFreeCall()
                it.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int)
                    {
                        binding.count.text =
                            String.format("(%d/%d)", position+1, imagesUrl.size)
                        current = position
                    }
                })
            }
        }
    }

    private fun showSingleImage(){
        adapter.notify(arrayOf(imageUrl).toList())
    }

    override fun initView(savedInstanceState: Bundle?)
    {
        uid = intent.getIntExtra(UID, 0)
        source = "${intent.getStringExtra(SOURCE)}"
        current = intent.getIntExtra(CURRENT, 0)
        isFromMsg = intent.getBooleanExtra(FROMMSG, false)
        imageUrl = intent.getStringExtra(IMAGEURL) ?: ""

        mViewModel = ViewModelProvider(this)[UserVM::class.java]
        mViewModel.userLiveData.observe(this) { bean -> showImage(bean) }
        // Keeps the free or priced call display current as the call user data changes.
        CallManager.userLiveData.observe(this) { binding.showFreeCall()  }
        binding.viewpager.setAdapter(adapter)

        binding.back.onClick { finish() }

        if (uid != 0){
            mViewModel.loadUser(uid, this)
        }else{
            showSingleImage()
        }

        binding.message.onClick { ChatActivity.start(this, uid, "pf") }

        // If the user has not loaded yet, the call goes out with price 0 and accStatus 2.
        binding.llRTC.onClick { CallManager.callUser(this,
            mViewModel.userLiveData.value?.price?:0,
            mViewModel.userLiveData.value?.accStatus?:2, uid, source, "pf_cal_click") }
        // Runs last because it reads the uid and isFromMsg values read from the intent above.
        setUiInfo()
    }
}
