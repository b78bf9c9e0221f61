/*
 * Shows banner images in a RecyclerView; tapping a banner logs its id and opens its URL in
 * WebViewActivity. notify swaps in a new list and redraws every row. The click lambda reads
 * this.list at tap time using the bound position, so it sees whichever list is current when the
 * tap happens.
 */
package com.open.chat.page.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.Unit;

import com.open.chat.bean.BannerItemBean;
import com.open.chat.databinding.ItemBannerBinding;
import com.open.chat.page.activity.WebViewActivity;

import ui.ViewHelpers;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
    private final Context context;
    private List<BannerItemBean> list = new ArrayList();

    public BannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // mask 2 makes the default-argument constructor inflate a fresh binding instead of using
        // the null.
        return new ViewHolder(viewGroup, null, 2, null);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ImageView imageView = viewHolder.getBinding().image;
        // Loads the banner image, passing a 16dp value converted by ViewHelpers.dp.
        ViewHelpers.loadRounded(imageView, this.context, this.list.get(position).getImage(), ViewHelpers.dp(16));
        LinearLayout root = viewHolder.getBinding().getRoot();
        ViewHelpers.setOnClick(root, () -> {
            Pair[] params = new Pair[1];
            // The id is sent as text under the key "id", e.g. 7 becomes "7".
            String id = String.valueOf(this.list.get(position).getId());
            params[0] = new Pair("id", id);
            Analytics.logEventWithParams("sampleapp_banner_click", params);
            String url = this.list.get(position).getUrl();
            // A banner without a URL still logs the click but opens nothing.
            if (url != null) {
                WebViewActivity.Companion.start(this.context, url);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void notify(List<BannerItemBean> list) {
        // Keeps the reference, not a copy; null would make getItemCount throw.
        this.list = list;
        notifyDataSetChanged();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemBannerBinding binding;

        public ViewHolder(ViewGroup viewGroup, ItemBannerBinding itemBannerBinding) {
            super(itemBannerBinding.getRoot());
            this.binding = itemBannerBinding;
        }

        // Inflates a new binding when bit 2 of the mask is set (default argument form).
        public ViewHolder(ViewGroup viewGroup, ItemBannerBinding itemBannerBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemBannerBinding.inflate(LayoutInflater.from(BannerAdapter.this.context), viewGroup, false) : itemBannerBinding);
        }

        public final ItemBannerBinding getBinding() {
            return this.binding;
        }
    }
}
