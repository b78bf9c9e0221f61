/*
 * Stands in for MXPlaySource of the MXVideo player library (here under the renamed package
 * com.mx.oblenex), which Maven Central does not serve: what to play and how. The library's Kotlin
 * data class gives defaults to headerMap (none) and isLiveSource (false); Java passes every value.
 */
package com.mx.oblenex.beans;

import android.net.Uri;

import java.util.Map;

public final class MXPlaySource {
    private final Uri playUri;
    private final String title;
    private final Map<String, String> headerMap;
    private final boolean changeOrientationWhenFullScreen;
    private final boolean isLooping;
    private final boolean isLiveSource;

    public MXPlaySource(Uri playUri, String title, Map<String, String> headerMap,
            boolean changeOrientationWhenFullScreen, boolean isLooping, boolean isLiveSource) {
        this.playUri = playUri;
        this.title = title;
        this.headerMap = headerMap;
        this.changeOrientationWhenFullScreen = changeOrientationWhenFullScreen;
        this.isLooping = isLooping;
        this.isLiveSource = isLiveSource;
    }
}
