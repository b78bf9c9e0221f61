/*
 * Shows a two-column grid of user cards of one type and reports which cards are on screen for
 * analytics. The type comes from the arguments set by put, and initView wires everything up: it
 * observes the view model's list, starts the first load and repeats a follow-status merge every
 * ten seconds. Each new list goes through changeData, which updates the empty view and adapter and
 * then reports the visible cards again. Pull-to-refresh goes through refresh, and scroll stops and
 * resumes also trigger the visibility report.
 */
package com.open.chat.page.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.chat.coroutine.EventBatcher
import app.chat.coroutine.loadAnchorWallInfo
import app.chat.coroutine.mergeFollowStatus
import app.events.CallManager
import com.open.chat.bean.UserInfoBean
import com.open.chat.databinding.FragmentAnchorWallBinding
import com.open.chat.page.adpter.AnchorWallAdapter
import com.open.chat.viewModel.AnchorWallFragmentVM
import com.open.chat.widget.CustomGridLayoutManager
import com.open.chat.widget.NoAlphaItemAnimator
import analytics.Analytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnchorWallFragment : BaseFragment<FragmentAnchorWallBinding>() {

    /**
     * Filter code kept from the last refresh so that pull-to-refresh reloads with it; an empty
     * string is stored as null.
     */
    private var code:String? = null
    lateinit var mViewModel: AnchorWallFragmentVM

    override fun createViewBinding(
        inflater:LayoutInflater,
        parent:ViewGroup?,
        attachToParent:Boolean
    ):FragmentAnchorWallBinding {
        return FragmentAnchorWallBinding.inflate(inflater,parent,attachToParent)
    }
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
    /**
     * Tagged "list" plus the lowercased type, so type must be set before first use; initView sets
     * it before anything reads the adapter.
     */
    private val adapter by lazy{ AnchorWallAdapter(requireActivity(),"list${type.lowercase()}")}
    lateinit var type:String
    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        // With no type argument, initView returns here and none of the setup below runs.
        type = arguments?.getString(TYPE) ?: return
        mViewModel = ViewModelProvider(this)[AnchorWallFragmentVM::class.java]
        mViewModel.wallData.observe(this){
            changeData(it)
        }
        // Any change in the user data redraws every card, not just changed ones.
        CallManager.userLiveData.observe(this) {
            adapter.notifyDataSetChanged()
        }
        val context = requireContext()
        // The first load passes no code and does pass a context, unlike refresh.
        mViewModel.viewModelScope.launch {
            loadAnchorWallInfo(mViewModel,type,null, context)
        }
        binding.rv.itemAnimator = NoAlphaItemAnimator()
        binding.rv.layoutManager =  CustomGridLayoutManager(requireContext(), 2).apply {
            setExtraBottomSpace(100)
        }
        binding.rv.adapter = adapter
        binding.refresh.setOnRefreshListener {  refresh(code) }
        // Every ten seconds, follow state is merged into the list; the context is read afresh on
        // each pass.
        lifecycleScope.launchWhenCreated {
            while (true){
                delay(10_000)
                val followContext = requireContext()
                mViewModel.viewModelScope.launch {
                    mergeFollowStatus(mViewModel,followContext)
                }
            }
        }

        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ancardViewForTba(recyclerView)
                }
            }
        })

    }

    /**
     * Shows the spinner, which changeData hides once the view model posts a list. For refresh(""),
     * the field becomes null but the load still gets "".
     */
    fun refresh(code:String?){
        binding.refresh.isRefreshing = true
        this.code = code
        if ( code == "") {
            this.code = null
        }
        mViewModel.viewModelScope.launch {
            loadAnchorWallInfo(mViewModel, type, code, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // The tbtp value matches the adapter's tag, e.g. type "Followed" gives "listfollowed".
        Analytics.logEvent("pinkstar_ac_view", "tbtp" to "list${type.lowercase()}")
        ancardViewForTba(binding.rv)
    }

    /**
     * Each on-screen position from first to last visible is queued with its index and user.
     * runCatching ends the pass quietly on any error.
     */
    private fun ancardViewForTba(view: RecyclerView) {
        lifecycleScope.launch {
            runCatching {
                val gridLayoutManager = view.layoutManager as GridLayoutManager
                val first = gridLayoutManager.findFirstVisibleItemPosition()
                val end = gridLayoutManager.findLastVisibleItemPosition()
                // The list's own rect on screen, which each item is compared with.
                val listRect = Rect().also { view.getGlobalVisibleRect(it) }
                for (index in first..end) {
                    val viewHolder = view.findViewHolderForAdapterPosition(index)
                    val rect = Rect()
                    //是否在屏幕可视范围内
                    viewHolder?.itemView?.getGlobalVisibleRect(rect)
                    // An item counts as shown if any part overlaps the list on screen. With no view
                    // holder the rect stays all zero, so it ends at or above the list and is skipped.
                    val inView = rect.bottom > listRect.top && rect.top < listRect.bottom
                    if (inView) {
                        // Positions index straight into the view model's list. If it is shorter,
                        // the exception stops this pass.
                        val userInfoBean = mViewModel.wallData.value?.get(index)
                        userInfoBean?.let {
                            EventBatcher.queueEvent(index, it, this@AnchorWallFragment.type.lowercase())
                        }
                    }
                }
            }
        }
    }

    private fun changeData(it: MutableList<UserInfoBean>){
        // The empty view is shown only for an empty list.
        binding.empty.visibility = if(it.isEmpty()) View.VISIBLE else View.GONE
        // Only the exact type "followed" gets the follow message.
        binding.content.text = if (type == "followed") "You haven't followed anyone yet" else "It's deserted here\u2026"
        adapter.notify(it)
        binding.refresh.isRefreshing = false
        // Positions may have changed with the new list, so visible items are reported again.
        // Posted, so the pass runs once the list has laid out the new items.
        binding.rv.run { post { ancardViewForTba(this) } }
    }





    companion object {
        private const val TYPE = "Key"
        /**
         * Builds the fragment with its type under TYPE, the only way initView gets one.
         */
        fun put(type:String):AnchorWallFragment{
            val fragment = AnchorWallFragment()
            val bundle = Bundle()
            bundle.putString(TYPE,type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
