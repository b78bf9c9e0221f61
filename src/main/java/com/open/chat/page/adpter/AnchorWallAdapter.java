/*
 * Renders user cards in a RecyclerView: avatar, price per minute, nickname, online-status image
 * and an age/country line. The details stay hidden until AvatarLoadedAction runs after the avatar
 * loads. Tapping the card logs an event and opens AnchorDetailActivity. Tapping the video icon
 * logs another event and asks CallManager.callUser to place a call, and both paths pass the source
 * string given at construction. CallManager.busy, a shared static flag, changes the age/country
 * text here and the visibility rules in AvatarLoadedAction.
 */
package com.open.chat.page.adpter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import com.open.chat.bean.UserInfoBean;
import com.open.chat.databinding.ItemAnchorWallBinding;
import com.open.chat.page.activity.AnchorDetailActivity;

import ui.ViewHelpers;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.events.CallManager;

public final class AnchorWallAdapter extends RecyclerView.Adapter<AnchorWallAdapter.ViewHolder> {
    private final Activity context;
    private List<UserInfoBean> list = new ArrayList();
    /**
     * Passed unchanged to AnchorDetailActivity.start and twice to callUser.
     */
    private String source;

    public AnchorWallAdapter(Activity activity, String source) {
        this.context = activity;
        this.source = source;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // mask 2 selects inflation in the default-argument constructor; the null binding is
        // discarded.
        return new ViewHolder(viewGroup, null, 2, null);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        UserInfoBean userInfoBean = this.list.get(position);
        ItemAnchorWallBinding binding = viewHolder.getBinding();
        // Every detail view is hidden first, because holders are recycled and AvatarLoadedAction
        // reveals them only after this item's avatar loads. With a null avatar they stay hidden.
        // The loading view shows until then.
        binding.loading.setVisibility(View.VISIBLE);
        binding.llPrice.setVisibility(View.GONE);
        binding.name.setVisibility(View.GONE);
        binding.onlineStatus.setVisibility(View.GONE);
        binding.countryAge.setVisibility(View.GONE);
        binding.video.setVisibility(View.GONE);
        binding.free.setVisibility(View.GONE);
        String avatar = userInfoBean.getAvatar();
        if (avatar != null) {
            ImageView imageView = binding.avatar;
            // EmptyAction fills the first callback slot as a no-op. AvatarLoadedAction gets this
            // holder's binding so it can reveal the detail views once the load completes.
            ViewHelpers.loadRoundedWithCallbacks(imageView, this.context, avatar, ViewHelpers.dp(16), EmptyAction.INSTANCE, new AvatarLoadedAction(binding));
        }
        // A price of 30 shows as "30/min".
        binding.price.setText(userInfoBean.getPrice() + "/min");
        binding.name.setText(userInfoBean.getNickname());
        binding.onlineStatus.setImageResource(userInfoBean.getOnlineStatusImage());
        // When busy the line is only the country, e.g. "IN". Otherwise it shows age then country
        // with a leading space, e.g. " 25 | IN".
        if (CallManager.busy) {
            binding.countryAge.setText(String.valueOf(userInfoBean.getUserCountry()));
        } else {
            binding.countryAge.setText(" " + userInfoBean.getAge() + " | " + userInfoBean.getUserCountry());
        }
        ConstraintLayout root = binding.getRoot();
        ViewHelpers.setOnClick(root, () -> {
            Analytics.logEvent("sampleapp_ac_click", MapsKt.emptyMap());
            AnchorDetailActivity.Companion.start(this.context, userInfoBean.getUid(), this.source);
            return Unit.INSTANCE;
        });
        ImageView video = binding.video;
        ViewHelpers.setOnClick(video, () -> {
            Analytics.logEvent("sampleapp_ac_cal_click", MapsKt.emptyMap());
            Integer price = userInfoBean.getPrice();
            // A missing price is sent as 0.
            int priceValue = price != null ? price.intValue() : 0;
            Integer accStatus = userInfoBean.getAccStatus();
            // A missing accStatus defaults to 2, and source fills both of the last two arguments.
            CallManager.INSTANCE.callUser(this.context, priceValue, accStatus != null ? accStatus.intValue() : 2, userInfoBean.getUid(), this.source, this.source);
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void notify(List<UserInfoBean> list) {
        // Holds the caller's list reference; null makes getItemCount throw.
        this.list = list;
        notifyDataSetChanged();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemAnchorWallBinding binding;

        public ViewHolder(ViewGroup viewGroup, ItemAnchorWallBinding itemAnchorWallBinding) {
            super(itemAnchorWallBinding.getRoot());
            this.binding = itemAnchorWallBinding;
        }

        // Inflates a new binding when bit 2 of the mask is set (default argument form).
        public ViewHolder(ViewGroup viewGroup, ItemAnchorWallBinding itemAnchorWallBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemAnchorWallBinding.inflate(LayoutInflater.from(AnchorWallAdapter.this.context), viewGroup, false) : itemAnchorWallBinding);
        }

        public final ItemAnchorWallBinding getBinding() {
            return this.binding;
        }
    }
}
