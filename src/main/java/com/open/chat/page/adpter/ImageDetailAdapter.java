/*
 * Shows a list of image strings, one image per row, all rendered with the scale type chosen when
 * the adapter is built. The list starts empty, so nothing is shown until notify supplies images
 * and triggers a full rebind.
 */
package com.open.chat.page.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.chat.databinding.ItemImageBinding;

import ext.ViewExpKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressLint("NotifyDataSetChanged")
public final class ImageDetailAdapter extends RecyclerView.Adapter<ImageDetailAdapter.ViewHolder> {

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemImageBinding binding;

        public ViewHolder(ViewGroup parent, ItemImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates a new binding when bit 2 of mask marks the binding argument as omitted.
        public ViewHolder(ViewGroup viewGroup, ItemImageBinding itemImageBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemImageBinding.inflate(LayoutInflater.from(ImageDetailAdapter.this.context), viewGroup, false) : itemImageBinding);
        }

        public final ItemImageBinding getBinding() {
            return this.binding;
        }
    }

    private final Context context;
    private List<String> images;
    /**
     * One scale type serves every row, and it is final, so changing it needs a new adapter.
     */
    private final ImageView.ScaleType scaleType;

    public ImageDetailAdapter(Context context, ImageView.ScaleType scaleType) {
        this.context = context;
        this.scaleType = scaleType;
        // Starting empty keeps getItemCount at 0 before the first notify, instead of dereferencing
        // a null list.
        this.images = new ArrayList();
    }

    public ImageDetailAdapter(Context context) {
        this(context, ImageView.ScaleType.FIT_CENTER);
    }

    // Falls back to FIT_CENTER when bit 2 of mask marks the scale type as omitted.
    public ImageDetailAdapter(Context context, ImageView.ScaleType scaleType, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? ImageView.ScaleType.FIT_CENTER : scaleType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Set on every bind because holders are reused, and each reused view must match this
        // adapter's setting.
        holder.getBinding().imageView.setScaleType(this.scaleType);
        ImageView imageView = holder.getBinding().imageView;
        // The string at this position goes straight to the loader; no check is made that it is
        // non-empty.
        ViewExpKt.loadDetailImage(imageView, this.context, this.images.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes the holder inflate its own image layout.
        return new ViewHolder(parent, null, 2, null);
    }

    public final void notify(List<String> list) {
        // Keeps the caller's list itself, not a copy, and redraws every row.
        this.images = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }
}
