package com.open.chat.page.fragment

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.chat.coroutine.sendCallPriceInfo
import com.open.chat.MyApplication
import com.open.chat.bean.CallRecordItem
import com.open.chat.databinding.FragmentCallBinding
import com.open.chat.page.activity.MainActivity
import com.open.chat.page.adpter.CallRecordAdapter
import com.open.chat.viewModel.CallFragmentVM
import app.user.dao.UserStore
import ext.singleClick
import ext.toUiFlow
import kotlinx.coroutines.launch
import app.events.selectTab
import app.tracker.ActivityTracker

class CallFragment : BaseFragment<FragmentCallBinding>() {

    lateinit var mViewModel: CallFragmentVM

    private val adapter: CallRecordAdapter by lazy {
        CallRecordAdapter(requireContext()) {
            // Read the context at click time, while attached; requireContext() inside the
            // coroutine could throw once the fragment is detached.
            val context = requireContext()
            mViewModel.viewModelScope.launch {
                sendCallPriceInfo(it as Int, context)
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCallBinding {
        return FragmentCallBinding.inflate(inflater, parent, attachToParent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 1. 初始化 ViewModel
        mViewModel = ViewModelProvider(this)[CallFragmentVM::class.java]
        // 2. 监听数据
        mViewModel.records.observe(this) {
            showList(it)
        }
        // 3. RecyclerView 初始化
        binding.rv.let {
            it.layoutManager = LinearLayoutManager(requireContext())

            it.adapter = adapter

        }
        // 4. 首次拉取记录
        mViewModel.fetchRecords(requireContext())

        // 5. 下拉刷新
        binding.refresh.setOnRefreshListener {
            mViewModel.fetchRecords(requireContext())
        }

        // 用户信息变化时，更新通话记录中的头像、昵称和状态
        lifecycleScope.launch {
            // Each users emission re-applies profile fields to the current records, starting from
            // an empty list if none have loaded yet.
            UserStore.getInstance().getAllFlow().toUiFlow().collect { users ->

                val list = mViewModel.records.value?.toMutableList() ?: mutableListOf()

                list.forEach { record ->
                    val user = users.find { it.uid == record.data.uid }
                    if (user != null) {
                        val index = list.indexOf(record)

                        // Replacing by index is not a structural change, so writing during forEach
                        // does not throw. Missing fields become "" and accStatus becomes 2.
                        list[index] = record.copy(
                            avatar = user.avatar ?: "",
                            name = user.nickname ?: "",
                            accStatus = user.accStatus ?: 2
                        )
                    }
                }

                // Set at once on the main thread, so a record list posted but not yet delivered is
                // not replaced by this copy of the older value; showList redraws the list and stops
                // the refresh spinner.
                mViewModel.records.value = list
            }
        }


        binding.callNow.singleClick {
            val callHelper = ActivityTracker.instance
            // The application scope keeps the emit running after finish() below tears down this
            // activity and its scopes.
            MyApplication.instance!!.applicationScope.launch {
                selectTab(callHelper, 0)
            }
            // On the main screen's Calls tab the main screen stays, to show the tab that was sent.
            if (requireActivity() !is MainActivity) requireActivity().finish()

        }
    }

    /* ---------------- 生命周期 ---------------- */

    override fun onResume() {
        super.onResume()
        // 返回页面时刷新
        mViewModel.fetchRecords(requireContext())
        Analytics.logEventPair("bluemoon_mglst_view", "tbtp" to "calrecd")
    }

    /* ---------------- UI 更新 ---------------- */

    private fun showList(list: List<CallRecordItem>) {
        // Every emission clears the spinner, including ones from the user flow, not only
        // pull-to-refresh.
        binding.refresh.isRefreshing = false
        adapter.notify(list)
        binding.empty.visibility =
            if (list.isEmpty()) View.VISIBLE else View.GONE
    }

}
