/*
 * Shows gifts in a RecyclerView and reports which gift the user tapped. The owner passes a
 * callback at construction and later supplies data through notify, which swaps the whole list and
 * redraws every row. Each bind loads the gift's image, name and unit count into the row. It then
 * attaches a GiftClickFunction that hands that row's GiftBean to the callback.
 */
package com.open.chat.page.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.open.chat.bean.GiftBean;
import com.open.chat.databinding.ItemSendGiftBinding;

import util.ViewHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SendGiftAdapter extends RecyclerView.Adapter {

    private final Context context;

    /**
     * Starts empty, so getItemCount is 0 until the first notify.
     */
    private List<GiftBean> list = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    public final void notify(List<GiftBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The list is stored by reference, not copied, and rows read from it on every bind, so the
        // caller should call notify again after changing it.
        this.list = list;
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public SendGiftAdapter(Context context, Function1<GiftBean, Unit> callBack) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.context = context;
        this.callBack = callBack;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSendGiftBinding binding;

        /**
         * parent is only null-checked; the item view is always the binding's root.
         */
        public ViewHolder(ViewGroup parent, ItemSendGiftBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // Bit 2 of the mask means no binding was passed, so one is inflated here
        public ViewHolder(ViewGroup group, ItemSendGiftBinding binding, int mask, DefaultConstructorMarker marker) {
            // Inflating with attachToRoot false leaves attaching the row to RecyclerView, which
            // requires that.
            this(group, (mask & 2) != 0
                    ? ItemSendGiftBinding.inflate(LayoutInflater.from(SendGiftAdapter.this.context), group, false)
                    : binding);
        }

        public final ItemSendGiftBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing a null binding with mask 2 makes the secondary constructor inflate a fresh row
        // from the adapter's context.
        return new ViewHolder(parent, null, 2, null);
    }

    /**
     * Receives the GiftBean of a tapped row and is set once in the constructor.
     */
    private final Function1 callBack;

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position comes from RecyclerView within 0 to getItemCount minus 1, so the get stays in
        // bounds while the list is unchanged.
        GiftBean item = this.list.get(position);
        ItemSendGiftBinding binding = holder.getBinding();
        ImageView ivGift = binding.ivGift;
        Intrinsics.checkNotNullExpressionValue(ivGift, "ivGift");
        ViewHelpers.loadImage(ivGift, this.context, item.getImgUrl());
        binding.giftName.setText(item.getName());
        // Units show as plain decimal text, e.g. 520 becomes "520".
        binding.coins.setText(String.valueOf(item.getUnits()));
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // A new click function is made on each bind and captures this row's item, so a recycled
        // row reports the gift it shows now.
        ViewHelpers.setOnClick(root, new GiftClickFunction(item));
    }

    public final class GiftClickFunction extends Lambda implements Function0 {
        final GiftBean item;

        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            // Calls the outer adapter's callback with the gift captured at bind time.
            SendGiftAdapter.this.callBack.invoke(this.item);
        }

        public GiftClickFunction(GiftBean giftBean) {
            super(0);
            this.item = giftBean;
        }
    }
}
