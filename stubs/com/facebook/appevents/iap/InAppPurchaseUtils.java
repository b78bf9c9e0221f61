// Stands in for the Facebook SDK's InAppPurchaseUtils (facebook-core; the SDK is replaced by plain
// stand-ins here).
package com.facebook.appevents.iap;

public final class InAppPurchaseUtils {
    private InAppPurchaseUtils() {
    }

    /** The named class, or null when it is not on the class path. */
    public static Class<?> getClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
