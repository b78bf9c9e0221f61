/*
 * Shows a full-width drop-down popup that lists countries in a two-column grid and reports the
 * picked country through a callback. The list and the selected country are held in fields that
 * setList and selectCountry change. show rebuilds the adapter from these fields each time, then
 * anchors the popup under the given view. Choosing a country runs the callback and then dismisses
 * the popup. A tap on the popup's own background also dismisses it.
 */
package com.open.chat.page.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.open.chat.bean.CountryBean;
import com.open.chat.databinding.DialogSelectCountryBinding;
import com.open.chat.page.adpter.SelectCountryAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectCountryDialog extends PopupWindow {

    private final Context context;
    private List<CountryBean> list;
    private final Function1 callback;
    private final DialogSelectCountryBinding binding;
    private CountryBean selectedCountry;

    public SelectCountryDialog(Context context, List<CountryBean> list, Function1<? super CountryBean, Unit> callback) {
        super();

        this.context = context;
        this.list = list;
        this.callback = callback;
        DialogSelectCountryBinding inflate = DialogSelectCountryBinding.inflate(
                LayoutInflater.from(context)
        );
        this.binding = inflate;
        setContentView(inflate.getRoot());

        getContentView().setOnClickListener(view -> dismiss());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touch, together with the background drawable set below, lets a tap outside the
        // popup dismiss it. Focusability lets the popup take key events such as back.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    private void initAdapter() {
        binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
        binding.rv.setAdapter(new SelectCountryAdapter(
                context, list, selectedCountry, country -> {
                    callback.invoke(country);
                    dismiss();
                    return Unit.INSTANCE;
        }));
    }

    /**
     * The countries the next show() lists, for a list loaded after this dialog was built.
     */
    public final void setList(List<CountryBean> list) {
        this.list = list;
    }

    /**
     * Like setList, this only affects the next show, because the adapter receives the selected
     * country when it is built.
     */
    public final void selectCountry(CountryBean country) {
        selectedCountry = country;
    }

    public final void show(View view, Context context) {
        initAdapter();
        showAsDropDown(view);
    }
}
