/*
 * Shows gift entries in a RecyclerView, each row an image loaded from the entry's URL and a count
 * label. The list is held by reference and replaced only through notify, which redraws every row.
 * onCreateViewHolder inflates a fresh binding for each holder, and onBindViewHolder fills it from
 * the entry at that position.
 */
package com.open.chat.page.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.chat.bean.AnchorGiftBean;
import com.open.chat.databinding.ItemAnchorGiftBinding;

import ui.ViewHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnchorGiftAdapter extends RecyclerView.Adapter<AnchorGiftAdapter.ViewHolder> {
    private final Context context;
    /**
     * Starts empty, so getItemCount returns 0 until the first notify call.
     */
    private List<AnchorGiftBean> list = new ArrayList();

    public AnchorGiftAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing null with mask 2 makes the default-argument constructor inflate a new
        // ItemAnchorGiftBinding, so the null binding is never used.
        return new ViewHolder(viewGroup, null, 2, null);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        AnchorGiftBean anchorGiftBean = this.list.get(position);
        ImageView imageView = viewHolder.getBinding().ivGift;
        ViewHelpers.loadImage(imageView, this.context, anchorGiftBean.getUrl());
        // A count of 3 shows as "x3".
        viewHolder.getBinding().giftCount.setText("x" + anchorGiftBean.getCount());
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void notify(List<AnchorGiftBean> list) {
        // Keeps the caller's list itself rather than a copy, and rows read from it whenever they
        // bind; a null list would make getItemCount throw.
        this.list = list;
        notifyDataSetChanged();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemAnchorGiftBinding binding;

        public ViewHolder(ViewGroup viewGroup, ItemAnchorGiftBinding itemAnchorGiftBinding) {
            super(itemAnchorGiftBinding.getRoot());
            this.binding = itemAnchorGiftBinding;
        }

        // Inflates a new binding when bit 2 of the mask is set (default argument form).
        public ViewHolder(ViewGroup viewGroup, ItemAnchorGiftBinding itemAnchorGiftBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemAnchorGiftBinding.inflate(LayoutInflater.from(AnchorGiftAdapter.this.context), viewGroup, false) : itemAnchorGiftBinding);
        }

        public final ItemAnchorGiftBinding getBinding() {
            return this.binding;
        }
    }
}
