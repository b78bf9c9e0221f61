// Stands in for the Facebook SDK's InAppPurchaseLoggerManager (facebook-core; the SDK is replaced by
// plain stand-ins here). Purchases handed over for logging are recorded, each once.
package com.facebook.appevents.iap;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class InAppPurchaseLoggerManager {
    private static final long QUERY_HISTORY_INTERVAL_MS = 24L * 60 * 60 * 1000;

    /** The purchases logged so far, oldest first. */
    public static final List<JSONObject> loggedPurchases = Collections.synchronizedList(new ArrayList<>());

    private static long lastHistoryQueryMs = -1;

    private InAppPurchaseLoggerManager() {
    }

    /** Logs each purchase not logged before; the product details are not needed by this stand-in. */
    public static void filterPurchaseLogging(Map<String, JSONObject> purchaseDetailsMap, Map<String, ? extends JSONObject> skuDetailsMap) {
        synchronized (loggedPurchases) {
            for (JSONObject purchase : purchaseDetailsMap.values()) {
                boolean seen = false;
                for (JSONObject logged : loggedPurchases) {
                    seen |= logged.toString().equals(purchase.toString());
                }
                if (!seen) {
                    loggedPurchases.add(purchase);
                }
            }
        }
    }

    /** True at most once a day: the purchase history is queried then, the current purchases otherwise. */
    public static synchronized boolean eligibleQueryPurchaseHistory() {
        long now = System.currentTimeMillis();
        if (lastHistoryQueryMs >= 0 && now - lastHistoryQueryMs < QUERY_HISTORY_INTERVAL_MS) {
            return false;
        }
        lastHistoryQueryMs = now;
        return true;
    }
}
