/*
 * Stands in for MXConfig of the MXVideo player library (renamed package com.mx.oblenex), which Maven
 * Central does not serve: the switches of one player view, each an observable value.
 */
package com.mx.oblenex.beans;

public final class MXConfig {
    private final MXValueObservable<Boolean> canSeekByUser = new MXValueObservable<>(true);
    private final MXValueObservable<Boolean> canFullScreen = new MXValueObservable<>(true);
    private final MXValueObservable<Boolean> showFullScreenButton = new MXValueObservable<>(true);
    private final MXValueObservable<Boolean> canShowSystemTime = new MXValueObservable<>(true);
    private final MXValueObservable<Boolean> canShowBatteryImg = new MXValueObservable<>(true);
    private final MXValueObservable<Boolean> canShowBottomSeekBar = new MXValueObservable<>(true);

    public MXValueObservable<Boolean> getCanSeekByUser() {
        return canSeekByUser;
    }

    public MXValueObservable<Boolean> getCanFullScreen() {
        return canFullScreen;
    }

    public MXValueObservable<Boolean> getShowFullScreenButton() {
        return showFullScreenButton;
    }

    public MXValueObservable<Boolean> getCanShowSystemTime() {
        return canShowSystemTime;
    }

    public MXValueObservable<Boolean> getCanShowBatteryImg() {
        return canShowBatteryImg;
    }

    public MXValueObservable<Boolean> getCanShowBottomSeekBar() {
        return canShowBottomSeekBar;
    }
}
