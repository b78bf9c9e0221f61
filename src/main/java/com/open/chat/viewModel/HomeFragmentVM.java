/*
 * Backs the home screen. State and one-off events go out through the uiState and uiEvents flows,
 * and the country list goes out through LiveData. Each load method wraps a coroutine object, given
 * the Context and this view model, and passes it to launchRequest. Only refresh also passes an
 * ErrorCallback.
 */
package com.open.chat.viewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.chat.coroutine.ChatCountDownTimer;
import app.chat.coroutine.LoadCountriesWithAll;
import app.chat.coroutine.LoadHomeBannerCoroutine;
import app.chat.coroutine.LoadNewcomerBanner;
import app.chat.coroutine.UiEvent;
import app.chat.coroutine.UiState;

import com.open.chat.basis.BaseViewModel;
import com.open.chat.basis.BaseViewModelKt;
import com.open.chat.bean.CountryBean;

import java.util.ArrayList;
import java.util.List;

import callbacks.ErrorCallback;

public final class HomeFragmentVM extends BaseViewModel {

    /**
     * Starts out with no newcomer offer, no countdown (-1) and an empty banner list.
     */
    public final MutableStateFlow<UiState> uiState = StateFlowKt.MutableStateFlow(new UiState(null, -1, new ArrayList<>()));
    /**
     * With no replay or buffer, an event emitted while nothing collects is lost rather than
     * queued.
     */
    public final MutableSharedFlow<UiEvent> uiEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /** Selected country. Default is "All" */
    public CountryBean selectedCountry = new CountryBean("All", "");
    /**
     * A plain field, not observable, so callers read and set it directly.
     */
    public boolean refreshing;
    /**
     * Kept on the view model, which survives configuration changes; this class never assigns it.
     */
    public ChatCountDownTimer refreshTimer;

    public final MutableLiveData<List<CountryBean>> countries = new MutableLiveData<>();


    public final void loadCountries(Context context) {
        BaseViewModelKt.launchRequest(this, new LoadCountriesWithAll(context, this), null, null);
    }

    /**
     * Loads the newcomer offer (and starts its countdown); without one, the default state.
     */
    public final void refresh(Context context) {
        // Unlike the other loads, this passes an ErrorCallback built from 1 and this view model.
        BaseViewModelKt.launchRequest(this, new LoadNewcomerBanner(context, this), new ErrorCallback(1, this), null);
    }

    public final void loadHomeBanner(Context context) {
        BaseViewModelKt.launchRequest(this, new LoadHomeBannerCoroutine(this, context), null, null);
    }
}
