/*
 * Pages coin packages: each outer item is one list of NewcomerBean offers, shown as a three-column
 * grid inside the row's own RecyclerView. The outer adapter only lays out pages, while the inner
 * GoldCoinsItemAdapter binds each offer and handles its clicks, receiving the same source and uid
 * given here.
 */
package com.open.chat.page.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.open.chat.bean.NewcomerBean;
import com.open.chat.databinding.ItemPagerGoldCoinsBinding;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GoldCoinsAdapter extends RecyclerView.Adapter<GoldCoinsAdapter.ViewHolder> {

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPagerGoldCoinsBinding binding;

        public ViewHolder(ViewGroup parent, ItemPagerGoldCoinsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates a new binding when bit 2 of mask marks the binding argument as omitted.
        public ViewHolder(ViewGroup viewGroup, ItemPagerGoldCoinsBinding itemPagerGoldCoinsBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemPagerGoldCoinsBinding.inflate(LayoutInflater.from(GoldCoinsAdapter.this.context), viewGroup, false) : itemPagerGoldCoinsBinding);
        }

        public final ItemPagerGoldCoinsBinding getBinding() {
            return this.binding;
        }
    }

    private final Context context;
    /**
     * Fixed at construction, and no method swaps pages, so new data needs a new adapter.
     */
    private final List<List<NewcomerBean>> list;
    private final String source;
    private final Integer uid;

    // Falls back to a null uid when bit 8 of mask marks it as omitted.
    public GoldCoinsAdapter(Context context, List list, String str, Integer num, int mask, DefaultConstructorMarker marker) {
        this(context, list, str, (mask & 8) != 0 ? null : num);
    }

    public GoldCoinsAdapter(Context context, List<? extends List<NewcomerBean>> list, String source, Integer uid) {
        this.context = context;
        this.list = (List<List<NewcomerBean>>) (List) list;
        this.source = source;
        this.uid = uid;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new grid layout manager and inner adapter are created on every bind, so a recycled
        // page never keeps the previous page's offers.
        holder.getBinding().rv.setLayoutManager(new GridLayoutManager(this.context, 3));
        // toList hands the inner adapter a snapshot of this page, so later changes to the page
        // list do not reach an already bound grid.
        holder.getBinding().rv.setAdapter(new GoldCoinsItemAdapter(this.context, CollectionsKt.toList(this.list.get(position)), this.source, this.uid));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes the holder inflate the page layout itself.
        return new ViewHolder(parent, null, 2, null);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
