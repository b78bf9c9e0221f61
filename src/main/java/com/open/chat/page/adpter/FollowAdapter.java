/*
 * Shows a list of followed users, one row per UserInfoBean, each with avatar, nickname,
 * online-status image and three tap targets. The list starts empty and is replaced wholesale
 * through notify, which redraws every row. onCreateViewHolder inflates a fresh row binding, and
 * onBindViewHolder fills it and installs click handlers that capture that row's bean. Taps open a
 * chat, place a call through CallManager or open the detail screen, each tagged with the same
 * source string.
 */
package com.open.chat.page.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.open.chat.bean.UserInfoBean;
import com.open.chat.databinding.ItemFollowBinding;
import com.open.chat.page.activity.AnchorDetailActivity;
import com.open.chat.page.activity.ChatActivity;
import com.pinkstar.keeping.R;

import ext.ViewExpKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.events.CallManager;

@SuppressLint("NotifyDataSetChanged")
public final class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.ViewHolder> {

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemFollowBinding binding;

        public ViewHolder(ViewGroup parent, ItemFollowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates a new binding when bit 2 of mask marks the binding argument as omitted.
        public ViewHolder(ViewGroup viewGroup, ItemFollowBinding itemFollowBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemFollowBinding.inflate(LayoutInflater.from(FollowAdapter.this.context), viewGroup, false) : itemFollowBinding);
        }

        public final ItemFollowBinding getBinding() {
            return this.binding;
        }
    }

    private final Context context;
    /**
     * Replaced, not copied, by notify, so the adapter then reads the caller's list directly.
     */
    private List<UserInfoBean> list = new ArrayList();

    public FollowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserInfoBean userInfoBean = this.list.get(position);
        ItemFollowBinding binding = holder.getBinding();
        ImageView avatar = binding.avatar;
        ViewExpKt.loadRoundedImage(avatar, this.context, userInfoBean.getAvatar(), ViewExpKt.dpToPx(26));
        binding.name.setText(userInfoBean.getNickname());
        ImageView status = binding.status;
        ViewExpKt.loadImage(status, this.context, userInfoBean.getOnlineStatusImage());
        Integer accStatus = userInfoBean.getAccStatus();
        // Border colour follows accStatus: 0 gives green, 1 gives red, and null or any other value
        // keeps grey.
        int background = R.drawable.bg_avatar_border_grey;
        if (accStatus != null && accStatus.intValue() == 0) {
            background = R.drawable.bg_avatar_border_green;
        } else if (accStatus != null && accStatus.intValue() == 1) {
            background = R.drawable.bg_avatar_border_red;
        }
        avatar.setBackgroundResource(background);
        // CallManager.busy is read only at bind time, so
        // rows change only when they are rebound.
        status.setVisibility(!CallManager.busy ? View.VISIBLE : View.GONE);
        ImageView chat = binding.chat;
        // Handlers are reinstalled on every bind, so a recycled row always acts on the bean it
        // currently shows.
        ViewExpKt.onClick(chat, () -> {
            ChatActivity.Companion.start(this.context, userInfoBean.getUid(), "im_flw");
            return Unit.INSTANCE;
        });
        ImageView dialing = binding.dialing;
        ViewExpKt.onClick(dialing, () -> {
            Integer price = userInfoBean.getPrice();
            // A missing price is sent as 0 and a missing accStatus as 2, so callUser always
            // receives primitive values.
            int priceValue = price != null ? price.intValue() : 0;
            Integer accStatusValue = userInfoBean.getAccStatus();
            CallManager.INSTANCE.callUser(context, priceValue, accStatusValue != null ? accStatusValue.intValue() : 2, userInfoBean.getUid(), "im_flw", "im_flw");
            return Unit.INSTANCE;
        });
        LinearLayout root = binding.getRoot();
        ViewExpKt.onClick(root, () -> {
            AnchorDetailActivity.Companion.start(this.context, userInfoBean.getUid(), "im_flw");
            return Unit.INSTANCE;
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing null with mask 2 makes the holder inflate its own binding against parent without
        // attaching it, since RecyclerView attaches rows itself.
        return new ViewHolder(parent, null, 2, null);
    }

    /**
     * Redraws every row because no per-item change information is computed, which is why the lint
     * warning is suppressed on the class.
     */
    public final void notify(List<UserInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
