/*
 * Holds the selected tab and the floating banner as LiveData. Both start with no value until other
 * code sets them.
 */
package com.open.chat.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.open.chat.basis.BaseViewModel;
import com.open.chat.bean.BannerItemBean;

public final class MainActivityVM extends BaseViewModel {

    public final MutableLiveData<Integer> tabSelection;
    /**
     * The floating banner the server offers (MainBannerLoader).
     */
    public final MutableLiveData<BannerItemBean> floatingBanner = new MutableLiveData<>();

    public MainActivityVM() {
        tabSelection = new MutableLiveData<>();
    }

}
