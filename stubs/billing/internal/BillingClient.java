// Stand-in for Google Play Billing's client implementation (the library's BillingClientImpl, whose
// fields the app's start-up code and the library copies in billing/internal read). A billing service is
// not rebuilt: the client binds to the Play Store's billing service, which does not exist here, so it
// stays disconnected and every call answers SERVICE_DISCONNECTED / BILLING_UNAVAILABLE, unpaid. Only a
// test can register a Play Store service; once bound, queries, purchases and consumes are answered by
// the store strategy `store`, whose default sells nothing and makes no purchase.
package billing.internal;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClient extends com.android.billingclient.api.BillingClient {

    /** The Play Store's side of the connected client. A test may supply one that sells and charges. */
    public interface Store {
        /** The store's JSON for a product it sells (productId, type, title, name, description,
         *  oneTimePurchaseOfferDetails), or null for a product it does not sell. */
        String productDetailsJson(String productId, String productType);

        /** The store's JSON purchase data (orderId, productId, purchaseToken, purchaseState,
         *  obfuscatedAccountId, ...) for a purchase of the product, or null when the buyer cancels. */
        String purchaseJson(ProductDetails product, String obfuscatedAccountId);
    }

    /** The default store: sells nothing, and every purchase flow is canceled. */
    public static final Store UNPAID = new Store() {
        @Override
        public String productDetailsJson(String productId, String productType) {
            return null;
        }

        @Override
        public String purchaseJson(ProductDetails product, String obfuscatedAccountId) {
            return null;
        }
    };

    /** Hook for tests: the store a connected client talks to. */
    public static volatile Store store = UNPAID;

    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;
    public static final int CLOSED = 3;

    private static final String TAG = "BillingClient";
    private static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    private static final String PLAY_STORE_PACKAGE = "com.android.vending";

    /** Told once the service's in-app API level is known (set by whoever wants to know). */
    public interface OnConnectedListener {
        void onConnected(boolean api21Supported);
    }

    public final String libraryVersion = "7.1.1";
    public final Context context;
    public final PendingPurchasesParams pendingPurchasesParams;
    public final PurchasesUpdatedListener purchasesUpdatedListener;
    /** DISCONNECTED, CONNECTING, CONNECTED or CLOSED. */
    public volatile int connectionState = DISCONNECTED;
    public volatile ServiceConnectionHolder serviceConnection;
    public volatile BillingServiceProxy service;
    public OnConnectedListener listener;

    public boolean subscriptionSupported;
    public int inAppApiLevel;
    public boolean api6Supported;
    public boolean api9Supported;
    public boolean api14Supported;
    public boolean api15Supported;
    public boolean api16Supported;
    public boolean api17Supported;
    public boolean api19Supported;
    public boolean api20Supported;
    public boolean api21Supported;

    /** Every record logged through logSuccess/logFailure, in order. */
    public final List<BillingLogEntry> logEntries = new CopyOnWriteArrayList<>();

    private final Set<String> unconsumedTokens = ConcurrentHashMap.newKeySet();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public BillingClient(PendingPurchasesParams pendingPurchasesParams, Context context,
                         PurchasesUpdatedListener purchasesUpdatedListener) {
        this.pendingPurchasesParams = pendingPurchasesParams;
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    @Override
    public boolean isReady() {
        return connectionState == CONNECTED && service != null;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        if (isReady()) {
            logSuccess(BillingLogUtils.buildCodeEntry(6));
            stateListener.onBillingSetupFinished(BillingStatus.OK);
            return;
        }
        if (connectionState == CONNECTING) {
            logFailure(BillingLogUtils.buildLogEntry(37, 6, BillingStatus.CLIENT_CONNECTING));
            stateListener.onBillingSetupFinished(BillingStatus.CLIENT_CONNECTING);
            return;
        }
        if (connectionState == CLOSED) {
            logFailure(BillingLogUtils.buildLogEntry(38, 6, BillingStatus.SERVICE_DISCONNECTED));
            stateListener.onBillingSetupFinished(BillingStatus.SERVICE_DISCONNECTED);
            return;
        }
        connectionState = CONNECTING;
        serviceConnection = new ServiceConnectionHolder(this, stateListener);
        int failureReason = bindPlayStore();
        if (failureReason != 0) {
            connectionState = DISCONNECTED;
            Log.v(TAG, "Billing service unavailable on device.");
            logFailure(BillingLogUtils.buildLogEntry(failureReason, 6, BillingStatus.BILLING_UNAVAILABLE));
            stateListener.onBillingSetupFinished(BillingStatus.BILLING_UNAVAILABLE);
        }
    }

    /** Binds to the Play Store's billing service; 0 when bound, else why not. */
    private int bindPlayStore() {
        Intent intent = new Intent(BIND_ACTION).setPackage(PLAY_STORE_PACKAGE);
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            return 41;
        }
        ServiceInfo serviceInfo = services.get(0).serviceInfo;
        if (serviceInfo == null) {
            return 1;
        }
        if (!PLAY_STORE_PACKAGE.equals(serviceInfo.packageName) || serviceInfo.name == null) {
            return 40;
        }
        Intent bindIntent = new Intent(intent)
                .setComponent(new ComponentName(serviceInfo.packageName, serviceInfo.name))
                .putExtra("playBillingLibraryVersion", libraryVersion);
        return context.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE) ? 0 : 39;
    }

    @Override
    public void endConnection() {
        connectionState = CLOSED;
        ServiceConnectionHolder connection = serviceConnection;
        serviceConnection = null;
        service = null;
        if (connection != null) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException notBound) {
                Log.v(TAG, "Billing service was not bound.");
            }
        }
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            listener.onProductDetailsResponse(BillingStatus.SERVICE_DISCONNECTED, new ArrayList<>());
            return;
        }
        Store answering = store;
        uiHandler.post(() -> {
            List<ProductDetails> details;
            try {
                details = describeProducts(params, answering::productDetailsJson);
            } catch (JSONException e) {
                Log.w(TAG, "The store described a product badly.", e);
                listener.onProductDetailsResponse(BillingStatus.ERROR, new ArrayList<>());
                return;
            }
            listener.onProductDetailsResponse(BillingStatus.OK, details);
        });
    }

    @Override
    public com.android.billingclient.api.BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            uiHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(BillingStatus.SERVICE_DISCONNECTED, null));
            return BillingStatus.SERVICE_DISCONNECTED;
        }
        Store answering = store;
        uiHandler.post(() -> {
            String json = answering.purchaseJson(productOf(params), accountIdOf(params));
            if (json == null) {
                purchasesUpdatedListener.onPurchasesUpdated(BillingStatus.USER_CANCELED, null);
                return;
            }
            Purchase purchase;
            try {
                purchase = new Purchase(json, "");
            } catch (JSONException e) {
                Log.w(TAG, "The store reported a purchase badly.", e);
                purchasesUpdatedListener.onPurchasesUpdated(BillingStatus.ERROR, null);
                return;
            }
            unconsumedTokens.add(purchase.getPurchaseToken());
            purchasesUpdatedListener.onPurchasesUpdated(BillingStatus.OK, Collections.singletonList(purchase));
        });
        return BillingStatus.OK;
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        if (!isReady()) {
            logFailure(BillingLogUtils.buildLogEntry(2, 4, BillingStatus.SERVICE_DISCONNECTED));
            listener.onConsumeResponse(BillingStatus.SERVICE_DISCONNECTED, token);
            return;
        }
        BillingResult result = unconsumedTokens.remove(token) ? BillingStatus.OK : BillingStatus.ITEM_NOT_OWNED;
        uiHandler.post(() -> listener.onConsumeResponse(result, token));
    }

    /** Logs a successful call; a null record (one that could not be built) is dropped. */
    public void logSuccess(BillingLogEntry entry) {
        if (entry != null) {
            logEntries.add(entry);
            Log.v(TAG, entry.toString());
        }
    }

    /** Logs a failed call; a null record (one that could not be built) is dropped. */
    public void logFailure(BillingLogEntry entry) {
        if (entry != null) {
            logEntries.add(entry);
            Log.v(TAG, entry.toString());
        }
    }
}
