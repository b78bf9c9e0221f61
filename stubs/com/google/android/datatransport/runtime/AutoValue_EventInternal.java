// Stands in for Google's datatransport runtime event value class (not served on Maven Central):
// the constructor that app.user.dao.UserStore's copied EventInternal builder calls.
package com.google.android.datatransport.runtime;

import java.util.Map;

public final class AutoValue_EventInternal {
    private final String transportName;
    private final Integer code;
    private final EncodedPayload encodedPayload;
    private final long eventMillis;
    private final long uptimeMillis;
    private final Map<String, String> autoMetadata;

    public AutoValue_EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis,
            long uptimeMillis, Map<String, String> autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }
}
