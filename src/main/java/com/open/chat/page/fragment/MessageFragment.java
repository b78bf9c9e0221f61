/*
 * Hosts three pages in a ViewPager2 with a custom tab row. Tapping a tab and swiping both go
 * through selectTabView, which moves the pager and restyles the tabs so the two stay in step. The
 * page fragments are built once, with this fragment, and handed to MyFragmentStateAdapter in
 * initView. A history icon opens CallHistoryActivity, and each resume sets FLAG_SECURE on the host
 * window.
 */
package com.open.chat.page.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import com.open.chat.databinding.FragmentMessageBinding;
import com.open.chat.page.activity.CallHistoryActivity;
import com.open.chat.page.adpter.MyFragmentStateAdapter;

import ui.ViewHelpers;

import java.util.List;

import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;

public final class MessageFragment extends BaseFragment<FragmentMessageBinding> {

    /**
     * The pager holds one page per tab: the session list opened with SessionFrom.NormalMessage, the
     * follow list and the call history.
     */
    private final List<Fragment> fragments = ViewHelpers.listOf(new Fragment[]{
            SessionFragment.Companion.put(SessionFrom.NormalMessage.getValue()), new FollowFragment(), new CallFragment()
    });


    @Override
    public FragmentMessageBinding createViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentMessageBinding inflate = FragmentMessageBinding.inflate(inflater, container, attachToParent);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Indexes 0, 1 and 2 follow the order of fragments. The chosen tab gets full white at size 20
     * and the others get faded white at size 16. Only the follow and call tabs have dot and
     * underline views to toggle. A tap leads back here through onPageSelected, which repeats the
     * same styling harmlessly.
     */
    private final void selectTabView(int index) {
        getBinding().viewpager.setCurrentItem(index);
        // #80FFFFFF is white with alpha 0x80, about half opacity, and marks an unselected tab.
        getBinding().message.setTextColor(index == 0 ? Color.parseColor("#FFFFFF") : Color.parseColor("#80FFFFFF"));
        getBinding().message.setTextSize(index == 0 ? 20 : 16);
        getBinding().following.setTextColor(index == 1 ? Color.parseColor("#FFFFFF") : Color.parseColor("#80FFFFFF"));
        getBinding().following.setTextSize(index == 1 ? 20 : 16);
        View followingCircular = getBinding().followingCircular;
        Intrinsics.checkNotNullExpressionValue(followingCircular, "followingCircular");
        followingCircular.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        View followingUnder = getBinding().followingUnder;
        Intrinsics.checkNotNullExpressionValue(followingUnder, "followingUnder");
        followingUnder.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        getBinding().call.setTextColor(index == 2 ? Color.parseColor("#FFFFFF") : Color.parseColor("#80FFFFFF"));
        getBinding().call.setTextSize(index == 2 ? 20 : 16);
        View callCircular = getBinding().callCircular;
        Intrinsics.checkNotNullExpressionValue(callCircular, "callCircular");
        callCircular.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        View callUnder = getBinding().callUnder;
        Intrinsics.checkNotNullExpressionValue(callUnder, "callUnder");
        callUnder.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty means view models built for this fragment get no default creation extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return Empty.INSTANCE;
    }

    @Override
    public void initView(Bundle bundle) {
        statusBarHeight();
        // Styles tab 0 before the adapter exists, so the message tab shows as selected from the
        // start.
        selectTabView(0);
        this.getBinding().viewpager.setAdapter(new MyFragmentStateAdapter(this.requireActivity(), this.fragments));
        // Keeps the tab styling in step when the user swipes instead of tapping.
        this.getBinding().viewpager.registerOnPageChangeCallback(new OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectTabView(position);
            }
        });
        LinearLayout llMessage = getBinding().llMessage;
        Intrinsics.checkNotNullExpressionValue(llMessage, "llMessage");
        ViewHelpers.onClick(llMessage, () -> {
            selectTabView(0);
            return Unit.INSTANCE;
        });

        LinearLayout llFollowing = getBinding().llFollowing;
        Intrinsics.checkNotNullExpressionValue(llFollowing, "llFollowing");
        ViewHelpers.onClick(llFollowing, () -> {
            selectTabView(1);
            return Unit.INSTANCE;
        });

        LinearLayout llCall = getBinding().llCall;
        Intrinsics.checkNotNullExpressionValue(llCall, "llCall");
        ViewHelpers.onClick(llCall, () -> {
            selectTabView(2);
            return Unit.INSTANCE;
        });

        ImageView history = getBinding().history;
        Intrinsics.checkNotNullExpressionValue(history, "history");
        // Opens the call history screen with this fragment's context; requireContext throws if the
        // fragment is detached.
        ViewHelpers.onClick(history, () -> {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            CallHistoryActivity.Companion.start(context);
            return Unit.INSTANCE;
        });
    }

    /**
     * The flag is set on the host activity's window, so it covers everything that activity shows,
     * and nothing in this class clears it.
     */
    @Override
    public void onResume() {
        super.onResume();
        // FLAG_SECURE: block screenshots and screen recording
        this.requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
}
