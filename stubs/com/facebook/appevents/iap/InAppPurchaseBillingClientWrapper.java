// Stands in for the Facebook SDK's InAppPurchaseBillingClientWrapper (facebook-core; the SDK is
// replaced by plain stand-ins here). There is no Play billing service on this host, so the wrapper's
// service never connects and its queries find no purchases.
package com.facebook.appevents.iap;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InAppPurchaseBillingClientWrapper {
    public static final AtomicBoolean isServiceConnected = new AtomicBoolean(false);
    public static final Map<String, JSONObject> purchaseDetailsMap = new ConcurrentHashMap<>();
    public static final Map<String, JSONObject> skuDetailsMap = new ConcurrentHashMap<>();

    private static InAppPurchaseBillingClientWrapper instance;

    private InAppPurchaseBillingClientWrapper() {
    }

    public static synchronized InAppPurchaseBillingClientWrapper getOrCreateInstance(Context context) {
        if (instance == null) {
            instance = new InAppPurchaseBillingClientWrapper();
        }
        return instance;
    }

    /** Adds the purchases found for the type to purchaseDetailsMap (none here), then runs the callback. */
    public void queryPurchaseHistory(String skuType, Runnable queryPurchaseHistoryRunnable) {
        queryPurchaseHistoryRunnable.run();
    }

    /** Adds the purchases found for the type to purchaseDetailsMap (none here), then runs the callback. */
    public void queryPurchase(String skuType, Runnable querySkuRunnable) {
        querySkuRunnable.run();
    }
}
