/*
 * Shows the chat sessions of one type in a list backed by a SessionFragmentVM, whose sessions
 * LiveData updates the adapter and the empty view. initView reads the type, starts observing, then
 * starts two collectors: one reloads on session-update or unread-clear events, and one merges user
 * details from the user store into the current list. onResume reloads again. The loader and the
 * user merge both write the same LiveData.
 */
package com.open.chat.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.Analytics
import app.base.BaseFragment
import app.chat.coroutine.loadSessions
import com.open.chat.bean.SessionBean
import com.open.chat.databinding.FragmentSessionBinding
import com.open.chat.page.adpter.SessionAdapter
import com.open.chat.viewModel.SessionFragmentVM
import app.user.dao.UserStore
import app.events.CleanUnreadMessageCount
import app.events.EventDispatcher
import app.events.UpdateSession
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SessionFragment : BaseFragment<FragmentSessionBinding>() {

    lateinit var mViewModel: SessionFragmentVM

    companion object {
        private const val TYPE = "Key"

        /**
         * Stores the type under "Key", the same literal that initView reads back.
         */
        fun put(type: String): SessionFragment {
            return SessionFragment().apply {
                arguments = Bundle().apply {
                    putString("Key", type)
                }
            }
        }
    }

    lateinit var type: String

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSessionBinding {
        return FragmentSessionBinding.inflate(inflater, container, attachToParent)
    }

    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
    }


    /**
     * The adapter is updated in every case; the empty view is shown only for an empty list.
     */
    private fun showSessionInfo(list: List<SessionBean>) {
        adapter.notify(list)
        binding.empty.isVisible = list.isEmpty()
    }

    private val adapter by lazy {
        SessionAdapter(requireContext())
    }

    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty


    override fun initView(savedInstanceState: Bundle?) {
        // Without an argument, the type falls back to the StrangeMessage value.
        type = arguments?.getString("Key") ?: SessionFrom.StrangeMessage.value
        mViewModel = ViewModelProvider.create(this)[SessionFragmentVM::class.java]
        mViewModel.sessions.observe(this) { list -> showSessionInfo(list) }
        initAdapter()

        // Reload the session list whenever a session changes or its unread count is cleared
        lifecycleScope.launch {
            EventDispatcher.events.collectLatest {
                if (it is UpdateSession || it is CleanUnreadMessageCount) {
                    // The load runs in the ViewModel's scope, and launch returns at once, so
                    // collectLatest never cancels a reload that has already started.
                    mViewModel.viewModelScope.launch {
                        mViewModel.loadSessions(type)
                    }
                }
            }
        }

        // Refresh avatar, nickname and account status of each session from the local user table
        lifecycleScope.launch {

            val userAll = UserStore.getInstance().getAllFlow()

            userAll.distinctUntilChanged().collect { anchors ->
                val sessions = mViewModel.sessions
                val list = sessions.value?.toMutableList() ?: mutableListOf()
                for (bean in list) {
                    // A user matches when its uid, as text, equals the session's targetId;
                    // sessions with no match stay as they are.
                    val user = anchors.firstOrNull { bean.session.targetId == it.uid.toString() }
                    if (user != null) {
                        // Fields are set by position, so the order must match SessionBean.copy.
                        // For example, a user with a null nickname and a null accStatus gives ""
                        // and 2.
                        list[list.indexOf(bean)] = bean.copy(
                            user.avatar,
                            user.nickname ?: "",
                            user.accStatus ?: 2
                        )
                    }
                }
                // Writing the merged list back fires the observer, which redraws the adapter.
                sessions.value = list
            }


        }

    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads for the same type.
        mViewModel.viewModelScope.launch {
            mViewModel.loadSessions(type)
        }
        Analytics.logEvent("pinkstar_mglst_view", Pair("tbtp", "im_mg"))
    }

}
