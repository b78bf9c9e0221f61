// Stand-in for the Adjust SDK (com.adjust.sdk.Adjust): an attribution service is not rebuilt. It
// records what it is given, so a test can see the events reached it.
package com.adjust.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Adjust {
    /** The configuration passed to onCreate, or null. */
    public static volatile AdjustConfig config;
    /** Every event passed to trackEvent, in order. */
    public static final List<AdjustEvent> trackedEvents = new CopyOnWriteArrayList<>();
    /** Every sharing setting passed to trackThirdPartySharing, in order. */
    public static final List<AdjustThirdPartySharing> thirdPartySharings = new CopyOnWriteArrayList<>();

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing thirdPartySharing) {
        thirdPartySharings.add(thirdPartySharing);
    }
}
