/*
 * Lists countries for picking, highlights the one passed in as already selected, and reports a
 * tapped country through the callback. Each row shows an icon looked up by country code, followed
 * by the name. Selection state is not changed here; the caller decides what to do with the tapped
 * country.
 */
package com.open.chat.page.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.open.chat.bean.CountryBean;
import com.open.chat.databinding.ItemCountryBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import ext.ViewExpKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectCountryAdapter extends RecyclerView.Adapter<SelectCountryAdapter.ViewHolder> {

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCountryBinding binding;

        public ViewHolder(ViewGroup parent, ItemCountryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates a new binding when bit 2 of mask marks the binding argument as omitted.
        public ViewHolder(ViewGroup viewGroup, ItemCountryBinding itemCountryBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemCountryBinding.inflate(LayoutInflater.from(SelectCountryAdapter.this.context), viewGroup, false) : itemCountryBinding);
        }

        public final ItemCountryBinding getBinding() {
            return this.binding;
        }
    }

    private final Function1 callback;
    private final Context context;
    private final List<CountryBean> list;
    /**
     * Fixed at construction, so the highlight stays on this country after a tap unless the adapter
     * is rebuilt.
     */
    private final CountryBean selectedCountry;

    public SelectCountryAdapter(Context context, List<CountryBean> list, CountryBean countryBean, Function1 callback) {
        this.context = context;
        this.list = list;
        this.selectedCountry = countryBean;
        this.callback = callback;
    }

    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CountryBean countryBean = this.list.get(position);
        ItemCountryBinding binding = holder.getBinding();
        // Compared with equals through the null-safe areEqual, so an equal but separate
        // CountryBean instance is still highlighted.
        binding.llItem.setSelected(Intrinsics.areEqual(countryBean, this.selectedCountry));
        // The code selects the icon, and the name follows after one space.
        binding.country.setText(CountryIcons.getCountryIcon(countryBean.getCode()) + " " + countryBean.getName());
        LinearLayout root = binding.getRoot();
        ViewExpKt.onClick(root, () -> {
            // Hands over the bean captured when this row was bound.
            this.callback.invoke(countryBean);
            return Unit.INSTANCE;
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes the holder inflate the country row itself.
        return new ViewHolder(parent, null, 2, null);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
