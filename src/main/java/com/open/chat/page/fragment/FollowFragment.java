/*
 * Shows a list of users in a RecyclerView, with an empty-state view and pull-to-refresh, filled by
 * FetchFollowListCoroutine. initView must run first. It creates the view model that both load
 * paths read, subscribes to its followData, and starts the first fetch. Results reach the screen
 * only through that LiveData, whose observer hands each list to showFollowList. A pull-to-refresh
 * starts the same fetch through refreshFollows.
 */
package com.open.chat.page.fragment;

import com.open.chat.basis.BaseViewModelKt;
import kotlin.LazyKt;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import androidx.lifecycle.ViewModelProvider;
import com.open.chat.bean.UserInfoBean;
import com.open.chat.databinding.FragmentFollowBinding;
import com.open.chat.page.adpter.FollowAdapter;
import com.open.chat.page.activity.ObserverAdapter;
import com.open.chat.viewModel.FollowFragmentVM;

import analytics.Analytics;

import java.util.List;

import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import app.chat.coroutine.FetchFollowListCoroutine;


import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;

/**
 * @description 关注
 */
public final class FollowFragment extends BaseFragment<FragmentFollowBinding> {
    /**
     * Set only in initView. Both load paths throw an uninitialized-property error if they run
     * before it.
     */
    private FollowFragmentVM mViewModel;

    @Override
    public FragmentFollowBinding createViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentFollowBinding inflate = FragmentFollowBinding.inflate(inflater, container, attachToParent);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Built on first use because it needs requireContext(), which throws if the fragment is not
     * attached. initView is the first caller.
     */
    private final Lazy adapter = LazyKt.lazy(() -> {
        Context requireContext = FollowFragment.this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        return new FollowAdapter(requireContext);
    });

    private final FollowAdapter getAdapter() {
        return (FollowAdapter) adapter.getValue();
    }

    /**
     * Starts the fetch for a refresh and passes a final callback. The first load in initView
     * passes no callback, so only showFollowList turns its spinner off.
     */
    private static final void loadFollows(FollowFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FollowFragmentVM fVM = fragment.mViewModel;
        if (fVM != null) {
            Context context = fragment.requireContext();
            // The spinner stops however the request ends: a failed or refused one shows no list.
            SwipeRefreshLayout refresh = fragment.getBinding().refresh;
            BaseViewModelKt.launchRequest(fVM, new FetchFollowListCoroutine(context, fVM), null, () -> { refresh.setRefreshing(false); return Unit.INSTANCE; });
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
    }

    /**
     * Entry used by the swipe listener; it only forwards to loadFollows.
     */
    public static final void refreshFollows(FollowFragment fragment) {
        loadFollows(fragment);
    }

    /**
     * Stops the spinner, hands the list to the adapter, then shows the empty view only for an
     * empty list. For example, three users hide it and zero users show it.
     */
    private final void showFollowList(List<UserInfoBean> data) {
        getBinding().refresh.setRefreshing(false);
        this.getAdapter().notify(data);
        View empty = getBinding().empty;
        Intrinsics.checkNotNullExpressionValue(empty, "empty");
        empty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Returning Empty means the view model factory receives no creation extras from this fragment.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return Empty.INSTANCE;
    }

    @Override
    public void initView(Bundle bundle) {
        FollowFragmentVM fVM = new ViewModelProvider(this).get(FollowFragmentVM.class);
        mViewModel = fVM;

        LiveData followData = fVM.followData;
        // checkNotNull makes a null emission fail with an exception instead of reaching
        // showFollowList.
        followData.observe(this, new ObserverAdapter(value -> {
            List<UserInfoBean> it = (List<UserInfoBean>) value;
            Intrinsics.checkNotNull(it);
            showFollowList(it);
            return Unit.INSTANCE;
        }));


        RecyclerView recyclerView = getBinding().rv;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().rv.setAdapter(getAdapter());

        // The initial load has no final callback; the screen changes only when followData emits.
        FollowFragmentVM fv = this.mViewModel;
        if (fv != null) {
            Context context = requireContext();
            BaseViewModelKt.launchRequest(fv, new FetchFollowListCoroutine(context, fv), null, null);
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }

        // Registered after the first fetch starts; each swipe launches a new request.
        getBinding().refresh.setOnRefreshListener(() -> refreshFollows(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a view event tagged with a tab parameter on every resume, so returning to this
        // tab counts again.
        Analytics.track("pinkstar_mglst_view", new Pair("tbtp", "im_flw"));
    }
}
