package com.open.chat.viewModel;

import flow.FlowFactory;
import flow.MutableFlow;
import flow.UiStateFlow;

import android.content.Context;

import androidx.lifecycle.g0_2;

import app.chat.coroutine.ChatCountDownTimer;
import app.chat.coroutine.LoadNewcomerBanner;
import app.chat.coroutine.UiState;

import com.open.chat.basis.BaseViewModel;
import com.open.chat.bean.CountryBean;

import java.util.ArrayList;

import common.Launchers;

import callbacks.ErrorCallback;

public final class HomeFragmentVM extends BaseViewModel {

    /**
     * Starts out holding an empty country list.
     */
    public final UiStateFlow countryList = new UiStateFlow(new UiState(null, -1, new ArrayList<>()));
    public final MutableFlow stateFlow = FlowFactory.create();
    /** Selected country. Default is "All" */
    public CountryBean selectedCountry = new CountryBean("All", "");
    public boolean refreshing;
    /**
     * Null until assigned elsewhere.
     */
    public ChatCountDownTimer repository;

    public final g0_2 countries = new g0_2();


    public final void loadCountries(Context context) {
        // The context and this view model are passed on to the launched task.
        Launchers.launchSafely(this, new LoadNewcomerBanner(context, this, null), new ErrorCallback(1, this), null, 4);
    }
}
