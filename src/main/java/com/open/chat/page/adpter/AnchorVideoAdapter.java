/*
 * Shows video thumbnails in a RecyclerView and reports taps to a callback supplied at
 * construction. notify replaces the list and redraws all rows. Binding loads each item's file into
 * the row image through ViewHelpers. It also sets a click on the row root that calls the callback
 * with that item and the position it was bound at.
 */
package com.open.chat.page.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.open.chat.bean.Videos;
import com.open.chat.databinding.ItemAnchorVideoBinding;
import com.pinkstar.keeping.R;

import ui.ViewHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnchorVideoAdapter extends RecyclerView.Adapter<AnchorVideoAdapter.ViewHolder> {
    private final Context context;
    /**
     * Invoked with (Videos, position) on each row tap; its return value is ignored.
     */
    private Function2 callback;
    private List<Videos> list = new ArrayList();

    public AnchorVideoAdapter(Context context, Function2<? super Videos, ? super Integer, Unit> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // mask 2 makes the default-argument constructor inflate a new binding in place of the
        // null.
        return new ViewHolder(viewGroup, null, 2, null);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Videos videos = this.list.get(position);
        ImageView imageView = viewHolder.getBinding().imageView;
        // Passes the item's file, a 24dp value converted by ViewHelpers.dp, and the video
        // placeholder drawable.
        ViewHelpers.loadRoundedWithPlaceholder(imageView, this.context, videos.getFile(), ViewHelpers.dp(24), R.drawable.ic_user_video_placeholder);
        ConstraintLayout root = viewHolder.getBinding().getRoot();
        // The lambda captures this bind's videos object and position, and those are what the
        // callback receives.
        ViewHelpers.setOnClick(root, () -> {
            this.callback.invoke(videos, position);
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void notify(List<Videos> list) {
        // Keeps the caller's list reference; a null list makes getItemCount throw.
        this.list = list;
        notifyDataSetChanged();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemAnchorVideoBinding binding;

        public ViewHolder(ViewGroup viewGroup, ItemAnchorVideoBinding itemAnchorVideoBinding) {
            super(itemAnchorVideoBinding.getRoot());
            this.binding = itemAnchorVideoBinding;
        }

        // Inflates a new binding when bit 2 of the mask is set (default argument form).
        public ViewHolder(ViewGroup viewGroup, ItemAnchorVideoBinding itemAnchorVideoBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemAnchorVideoBinding.inflate(LayoutInflater.from(AnchorVideoAdapter.this.context), viewGroup, false) : itemAnchorVideoBinding);
        }

        public final ItemAnchorVideoBinding getBinding() {
            return this.binding;
        }
    }
}
