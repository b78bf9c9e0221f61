/*
 * Lists impression strings in a RecyclerView, prefixing each with "# ". notify swaps in the
 * caller's list and redraws all rows. Each holder inflates its own ItemAnchorImpressionBinding at
 * creation, and binding only sets the text for the string at that position.
 */
package com.open.chat.page.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.open.chat.databinding.ItemAnchorImpressionBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnchorImpressionAdapter extends RecyclerView.Adapter<AnchorImpressionAdapter.ViewHolder> {
    private final Context context;
    /**
     * Empty until notify is called, so no rows render before then.
     */
    private List<String> list = new ArrayList();

    public AnchorImpressionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The null binding plus mask 2 selects inflation in the default-argument constructor.
        return new ViewHolder(viewGroup, null, 2, null);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // For example "funny" shows as "# funny".
        viewHolder.getBinding().impression.setText("# " + this.list.get(position));
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void notify(List<String> list) {
        // Stores the reference it is given, not a copy; passing null would make getItemCount
        // throw.
        this.list = list;
        notifyDataSetChanged();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemAnchorImpressionBinding binding;

        public ViewHolder(ViewGroup viewGroup, ItemAnchorImpressionBinding itemAnchorImpressionBinding) {
            super(itemAnchorImpressionBinding.getRoot());
            this.binding = itemAnchorImpressionBinding;
        }

        // Inflates a new binding when bit 2 of the mask is set (default argument form).
        public ViewHolder(ViewGroup viewGroup, ItemAnchorImpressionBinding itemAnchorImpressionBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemAnchorImpressionBinding.inflate(LayoutInflater.from(AnchorImpressionAdapter.this.context), viewGroup, false) : itemAnchorImpressionBinding);
        }

        public final ItemAnchorImpressionBinding getBinding() {
            return this.binding;
        }
    }
}
