/*
 * Runs as the second callback AnchorWallAdapter hands to ViewHelpers.loadRoundedWithCallbacks,
 * switching a card from its loading view to its details. The price and free views depend on
 * CallManager.busy and the current user's leftTime, read when the avatar loads rather than when
 * the row was bound.
 */
package com.open.chat.page.adpter;

import android.view.View;

import kotlin.Unit;

import app.events.CallManager;

import com.open.chat.bean.UserInfoBean;
import com.open.chat.databinding.ItemAnchorWallBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Reveals the wall item's details once its avatar has loaded.
final class AvatarLoadedAction extends Lambda implements Function0 {
    final ItemAnchorWallBinding binding;

    public AvatarLoadedAction(ItemAnchorWallBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        View loading = binding.loading;
        loading.setVisibility(View.GONE);
        UserInfoBean user = CallManager.userLiveData.getValue();
        View llPrice = binding.llPrice;
        // When not busy, leftTime 0 shows price and hides free, leftTime 5 hides price and shows
        // free, and no user shows both. When busy, both are hidden.
        boolean showPrice = !CallManager.busy && (user == null || user.getLeftTime() == 0);
        llPrice.setVisibility(showPrice ? View.VISIBLE : View.GONE);
        View free = binding.free;
        boolean showFree = !CallManager.busy && !(user != null && user.getLeftTime() == 0);
        free.setVisibility(showFree ? View.VISIBLE : View.GONE);
        View name = binding.name;
        name.setVisibility(View.VISIBLE);
        View onlineStatus = binding.onlineStatus;
        onlineStatus.setVisibility(!CallManager.busy ? View.VISIBLE : View.GONE);
        View countryAge = binding.countryAge;
        countryAge.setVisibility(View.VISIBLE);
        View video = binding.video;
        video.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
