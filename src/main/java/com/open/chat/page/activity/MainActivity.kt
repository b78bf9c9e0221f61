/*
 * Builds the main screen around one shared tab index in MainActivityVM. Tab clicks, the activity
 * stack's tabSelection flow and the initial value all write it, and one observer moves the pager
 * and the tab highlights from it. Unread counts arrive through EventDispatcher and end in
 * showUnread. The banner request and the grade check start last, once every observer is in place.
 */
package com.open.chat.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.chat.coroutine.MainBannerLoader
import app.grade.GradeHelper
import app.tracker.ActivityTracker
import com.open.chat.basis.launchRequest
import app.events.CleanUnreadMessageCount
import app.events.EventDispatcher
import app.events.UpdateUnreadMessageCount
import com.open.chat.databinding.ActivityMainBinding
import com.open.chat.page.adpter.MyFragmentStateAdapter
import com.open.chat.page.fragment.HomeFragment
import com.open.chat.page.fragment.MessageFragment
import com.open.chat.page.fragment.MineFragment
import com.open.chat.viewModel.MainActivityVM
import ext.loadImage
import ext.onClick
import kotlinx.coroutines.launch

/**
 * The main screen: Home, Messages and Me in a pager under the bottom tabs, the unread badge on the
 * Messages tab and the server's floating banner.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    lateinit var mViewModel: MainActivityVM

    /**
     * List order fixes the tab indices: 0 Home, 1 Messages, 2 Me, matching the click handlers and
     * the isSelected checks below.
     */
    private val fragments: List<Fragment> by lazy { listOf(HomeFragment(), MessageFragment(), MineFragment()) }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityMainBinding =
        ActivityMainBinding.inflate(layoutInflater)

    override fun initView(bundle: Bundle?) {
        mViewModel = ViewModelProvider(this)[MainActivityVM::class.java]
        binding.viewpager.adapter = MyFragmentStateAdapter(this, fragments)
        // Tabs switch pages; swiping does not, and every page stays alive so the Messages page
        // keeps the unread count up to date from the start.
        binding.viewpager.isUserInputEnabled = false
        // With three pages this is 2, so from any tab the other two pages stay built.
        binding.viewpager.offscreenPageLimit = fragments.size - 1
        binding.home.onClick { mViewModel.tabSelection.value = 0 }
        binding.message.onClick { mViewModel.tabSelection.value = 1 }
        binding.mine.onClick { mViewModel.tabSelection.value = 2 }
        mViewModel.tabSelection.observe(this) { tab ->
            binding.viewpager.setCurrentItem(tab, false)
            binding.ivHome.isSelected = tab == 0
            binding.ivMessage.isSelected = tab == 1
            binding.ivMine.isSelected = tab == 2
        }
        // Set after the observer is registered, so the observer runs for tab 0 and the page and
        // the highlights agree from the start.
        mViewModel.tabSelection.value = 0

        lifecycleScope.launch {
            EventDispatcher.events.collect {
                when (it) {
                    is UpdateUnreadMessageCount -> showUnread(it.unreadMessageCount)
                    is CleanUnreadMessageCount -> showUnread(0)
                }
            }
        }

        // "Call now" on the call list names the tab to show (0: Home, where a call is chosen).
        lifecycleScope.launch {
            // The cast throws ClassCastException if the flow carries anything other than an Int.
            ActivityTracker.instance.tabSelection.collect { mViewModel.tabSelection.value = it as Int }
        }

        mViewModel.floatingBanner.observe(this) { banner ->
            binding.floating.visibility = View.VISIBLE
            binding.floating.loadImage(this, banner.image)
            binding.floating.onClick {
                banner.url?.let { WebViewActivity.start(this, it) }
            }
        }
        // No onError is passed, so a failed banner load is caught inside launchRequest and only
        // leaves floatingBanner without a new value; this code then never makes the floating view
        // visible.
        mViewModel.launchRequest(MainBannerLoader(this@MainActivity, mViewModel))
        GradeHelper.check(this)
    }

    private fun showUnread(count: Int) {
        binding.unread.visibility = if (count > 0) View.VISIBLE else View.GONE
        // Example: 150 shows "99+" and 7 shows "7"; for 0 the text becomes "0", but the view is
        // already GONE.
        binding.unread.text = if (count > 99) "99+" else count.toString()
    }
}
