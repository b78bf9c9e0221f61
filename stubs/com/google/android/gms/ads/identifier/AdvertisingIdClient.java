// Stand-in for Google Play services' advertising id client
// (com.google.android.gms.ads.identifier.AdvertisingIdClient): an ads service is not rebuilt. It
// answers as a device without Google Play services does: no id, the lookup fails.
// Only a test can give the device Google Play services (playServicesInfo); the lookup answers its info.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdClient {

    public static final class Info {
        private final String advertisingId;
        private final boolean limitAdTrackingEnabled;

        public Info(String advertisingId, boolean limitAdTrackingEnabled) {
            this.advertisingId = advertisingId;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return advertisingId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }

    /** Hook for tests: the advertising id info of a device with Google Play services; null (the
     *  default) for a device without them. */
    public static volatile Info playServicesInfo;

    public static Info getAdvertisingIdInfo(Context context)
            throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        Info info = playServicesInfo;
        if (info != null) {
            return info;
        }
        throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
    }
}
