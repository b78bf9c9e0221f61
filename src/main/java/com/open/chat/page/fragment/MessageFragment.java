package com.open.chat.page.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
     * Moves the pager and restyles the three tab labels. The selected label is full white at 20sp,
     * and the others are white at 0x80 alpha (128/255, about 50%) at 16sp. Dot and underline views
     * exist only for following (1) and call (2), so index 0 hides all of them. Any index outside
     * 0..2 dims every label.
     */
    private final void selectTabView(int i) {
        ((FragmentMessageBinding)getBinding()).viewpager.setCurrentItem(i);
        ((FragmentMessageBinding)getBinding()).message.setTextColor(i == 0 ? Color.parseColor("#FFFFFF") : Color.parseColor("#80FFFFFF"));
        ((FragmentMessageBinding)getBinding()).message.setTextSize((float) (i == 0 ? 20 : 16));
        ((FragmentMessageBinding)getBinding()).following.setTextColor(i == 1 ? Color.parseColor("#FFFFFF") : Color.parseColor("#80FFFFFF"));
        ((FragmentMessageBinding)getBinding()).following.setTextSize((float) (i == 1 ? 20 : 16));
        View followingCircular = ((FragmentMessageBinding)getBinding()).followingCircular;
        Intrinsics.checkNotNullExpressionValue(followingCircular, "followingCircular");
        followingCircular.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
        View followingUnder = ((FragmentMessageBinding)getBinding()).followingUnder;
        Intrinsics.checkNotNullExpressionValue(followingUnder, "followingUnder");
        followingUnder.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
        ((FragmentMessageBinding)getBinding()).call.setTextColor(i == 2 ? Color.parseColor("#FFFFFF") : Color.parseColor("#80FFFFFF"));
        ((FragmentMessageBinding)getBinding()).call.setTextSize((float) (i == 2 ? 20 : 16));
        View callCircular = ((FragmentMessageBinding)getBinding()).callCircular;
        Intrinsics.checkNotNullExpressionValue(callCircular, "callCircular");
        callCircular.setVisibility(i == 2 ? View.VISIBLE : View.GONE);
        View callUnder = ((FragmentMessageBinding)getBinding()).callUnder;
        Intrinsics.checkNotNullExpressionValue(callUnder, "callUnder");
        callUnder.setVisibility(i == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return Empty.INSTANCE;
    }

    @Override
    public void initView(Bundle bundle) {
        statusBarHeight();
        // Styles tab 0 up front. Later swipes keep the labels in sync through onPageSelected.
        selectTabView(0);
        ((FragmentMessageBinding)this.getBinding()).viewpager.setAdapter(new MyFragmentStateAdapter(this.requireActivity(), this.fragments));
        ((FragmentMessageBinding)this.getBinding()).viewpager.registerOnPageChangeCallback(new OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                selectTabView(i);
            }
        });
        LinearLayout llMessage = ((FragmentMessageBinding)getBinding()).llMessage;
        Intrinsics.checkNotNullExpressionValue(llMessage, "llMessage");
        // A tap moves the pager, which fires onPageSelected again. Styling is applied twice with
        // the same result.
        ViewHelpers.onClick(llMessage, () -> {
            selectTabView(0);
            return Unit.INSTANCE;
        });

        LinearLayout llFollowing = ((FragmentMessageBinding)getBinding()).llFollowing;
        Intrinsics.checkNotNullExpressionValue(llFollowing, "llFollowing");
        ViewHelpers.onClick(llFollowing, () -> {
            selectTabView(1);
            return Unit.INSTANCE;
        });

        LinearLayout llCall = ((FragmentMessageBinding)getBinding()).llCall;
        Intrinsics.checkNotNullExpressionValue(llCall, "llCall");
        ViewHelpers.onClick(llCall, () -> {
            selectTabView(2);
            return Unit.INSTANCE;
        });

        ImageView imageView = ((FragmentMessageBinding)getBinding()).history;
        Intrinsics.checkNotNullExpressionValue(imageView, "history");
        ViewHelpers.onClick(imageView, () -> {
            CallHistoryActivity.Companion companion = CallHistoryActivity.Companion;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            companion.start(context);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onResume() {
        // Set on every resume. Nothing in this class clears it, so it stays on the activity window
        // after this fragment is left.
        super.onResume();
        // FLAG_SECURE: block screenshots and screen recording
        this.requireActivity().getWindow().setFlags(8192, 8192);
    }
}
