// Stands in for the Facebook SDK's CrashShieldHandler (facebook-core; the SDK is replaced by plain
// stand-ins here). An object that threw is marked as crashing and is skipped from then on.
package com.facebook.internal.instrument.crashshield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShieldHandler {
    private static final Set<Object> crashingObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Object o) {
        return crashingObjects.contains(o);
    }

    public static void handleThrowable(Throwable e, Object o) {
        crashingObjects.add(o);
        Log.w("CrashShieldHandler", "disabled after a failure: " + o, e);
    }
}
