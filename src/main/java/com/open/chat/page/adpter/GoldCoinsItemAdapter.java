/*
 * Binds one page of coin offers, one cell per NewcomerBean, showing prices, base coins, bonus
 * coins, a discount badge and a size-tiered coin image. Tapping a cell logs an analytics event
 * with the source, price and coin count, then starts a newcomer purchase through PurchaseHandler.
 * The list is fixed at construction and read by index during binding.
 */
package com.open.chat.page.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.Unit;

import com.open.chat.bean.NewcomerBean;
import com.open.chat.databinding.ItemGoldCoinsBinding;
import com.pinkstar.keeping.R;

import ext.ViewExpKt;

import analytics.Analytics;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.events.PurchaseHandler;

public final class GoldCoinsItemAdapter extends RecyclerView.Adapter<GoldCoinsItemAdapter.ViewHolder> {

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemGoldCoinsBinding binding;

        public ViewHolder(ViewGroup parent, ItemGoldCoinsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates a new binding when bit 2 of mask marks the binding argument as omitted.
        public ViewHolder(ViewGroup viewGroup, ItemGoldCoinsBinding itemGoldCoinsBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemGoldCoinsBinding.inflate(LayoutInflater.from(GoldCoinsItemAdapter.this.context), viewGroup, false) : itemGoldCoinsBinding);
        }

        public final ItemGoldCoinsBinding getBinding() {
            return this.binding;
        }
    }

    private final Context context;
    private final List<NewcomerBean> list;
    private final String source;
    private final Integer uid;

    // Falls back to a null uid when bit 8 of mask marks it as omitted.
    public GoldCoinsItemAdapter(Context context, List list, String str, Integer num, int mask, DefaultConstructorMarker marker) {
        this(context, (List<NewcomerBean>) list, str, (mask & 8) != 0 ? null : num);
    }

    public GoldCoinsItemAdapter(Context context, List<NewcomerBean> list, String source, Integer uid) {
        this.context = context;
        this.list = list;
        this.source = source;
        this.uid = uid;
    }

    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NewcomerBean newcomerBean = this.list.get(position);
        ItemGoldCoinsBinding binding = holder.getBinding();
        binding.originalPrice.setText(String.valueOf(newcomerBean.getOriginalPrice()));
        binding.currentPrice.setText(String.valueOf(newcomerBean.getPrice()));
        binding.coins.setText(String.valueOf(newcomerBean.getOriginalCoins()));
        // The bonus is total coins minus base coins; for example, coins 1200 and originalCoins
        // 1000 display "+200".
        binding.coinsGive.setText("+" + (newcomerBean.getCoins() - newcomerBean.getOriginalCoins()));
        View coinsGive = binding.coinsGive;
        // 0 is View.VISIBLE and 8 is View.GONE, so the bonus label is removed from the layout when
        // there is no bonus.
        coinsGive.setVisibility(newcomerBean.getCoins() != newcomerBean.getOriginalCoins() ? 0 : 8);
        binding.discount.setText(newcomerBean.getDiscountRate() + "%\noff");
        // A rate of 0 or less sets 4, View.INVISIBLE, so the badge hides but still keeps its space
        // in the cell.
        binding.llDiscount.setVisibility(newcomerBean.getDiscountRate() > 0 ? 0 : 4);
        // Picks the image by total coins, with upper bounds that double at each step: under 2000
        // is tier 1, under 4000 tier 2, under 8000 tier 3, under 16000 tier 4, under 32000 tier 5,
        // and anything higher tier 6. For example, 5000 coins falls to tier 3.
        holder.getBinding().ivCoins.setImageResource(newcomerBean.getCoins() < 2000 ? R.drawable.ic_glod_coins_1 : newcomerBean.getCoins() < 4000 ? R.drawable.ic_glod_coins_2 : newcomerBean.getCoins() < 8000 ? R.drawable.ic_glod_coins_3 : newcomerBean.getCoins() < 16000 ? R.drawable.ic_glod_coins_4 : newcomerBean.getCoins() < 32000 ? R.drawable.ic_glod_coins_5 : R.drawable.ic_glod_coins_6);
        ConstraintLayout root = holder.getBinding().getRoot();
        ViewExpKt.onClick(root, () -> {
            // The event is logged before the order is sent, so the click is recorded even if the
            // purchase call throws.
            Analytics.logEvent("pinkstar_csp_click", new Pair[]{new Pair("pat", this.source), new Pair("prc", newcomerBean.getPrice()), new Pair("cins", newcomerBean.getCoins())});
            // The shop label is "vedshop" only when source equals "ved_otp_click"; areEqual
            // tolerates a null source, which falls back to "coinshop".
            PurchaseHandler.sendNewcomerOrder(this.source, newcomerBean, Intrinsics.areEqual(this.source, "ved_otp_click") ? "vedshop" : "coinshop");
            return Unit.INSTANCE;
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, null, 2, null);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
