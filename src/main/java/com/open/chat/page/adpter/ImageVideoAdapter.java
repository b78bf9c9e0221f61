/*
 * Shows media items as rounded cover images, marks some with a play icon, and reports taps to the
 * callback given at construction. The list starts empty and is swapped wholesale by notify. Each
 * tap passes the tapped Videos item and its index back to the caller, which decides what to open.
 */
package com.open.chat.page.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.open.chat.bean.Videos;
import com.open.chat.databinding.ItemImageVideoBinding;

import ext.ViewExpKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressLint("NotifyDataSetChanged")
public final class ImageVideoAdapter extends RecyclerView.Adapter<ImageVideoAdapter.ViewHolder> {

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemImageVideoBinding binding;

        public ViewHolder(ViewGroup parent, ItemImageVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates a new binding when bit 2 of mask marks the binding argument as omitted.
        public ViewHolder(ViewGroup viewGroup, ItemImageVideoBinding itemImageVideoBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemImageVideoBinding.inflate(LayoutInflater.from(ImageVideoAdapter.this.context), viewGroup, false) : itemImageVideoBinding);
        }

        public final ItemImageVideoBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Receives the tapped item and its position; it is invoked once per click, and its return
     * value is ignored.
     */
    private final Function2 callback;
    private final Context context;
    private List<Videos> list = new ArrayList();

    public ImageVideoAdapter(Context context, Function2<? super Videos, ? super Integer, Unit> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ItemImageVideoBinding binding = holder.getBinding();
        ImageView imageView = binding.imageView;
        // Covers are loaded with a 16 dp value converted to pixels, the same helper the follow
        // list uses at 26 dp.
        ViewExpKt.loadRoundedImage(imageView, this.context, this.list.get(position).getCover(), ViewExpKt.dpToPx(16));
        View icPlay = binding.icPlay;
        // Only fileType 4 shows the play icon; every other value removes it from the layout with
        // GONE.
        icPlay.setVisibility(this.list.get(position).getFileType() == 4 ? View.VISIBLE : View.GONE);
        ConstraintLayout root = holder.getBinding().getRoot();
        ViewExpKt.onClick(root, () -> {
            // The index comes from bind time, while the item is looked up in whatever list the
            // adapter holds when the tap happens.
            this.callback.invoke(this.list.get(position), Integer.valueOf(position));
            return Unit.INSTANCE;
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes the holder inflate the media cell itself.
        return new ViewHolder(parent, null, 2, null);
    }

    public final void notify(List<Videos> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
