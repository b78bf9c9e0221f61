// Stand-in for Google Play Billing (com.android.billingclient.api.BillingClient): a billing service
// is not rebuilt. The client is billing.internal.BillingClient; with no Play Store to bind to it stays
// disconnected and every call answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

public abstract class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params,
                                                  ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    /**
     * The store's side of a details query: each product asked for that productJson describes (it
     * answers the store's JSON for a product id and type, or null for a product not sold).
     */
    protected static List<ProductDetails> describeProducts(QueryProductDetailsParams params,
            BiFunction<String, String, String> productJson) throws JSONException {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            String json = productJson.apply(product.productId, product.productType);
            if (json != null) {
                details.add(new ProductDetails(json));
            }
        }
        return details;
    }

    /** The product a purchase flow buys. */
    protected static ProductDetails productOf(BillingFlowParams params) {
        return params.productDetailsParamsList.get(0).productDetails;
    }

    /** The account id the app attached to a purchase flow, or null. */
    protected static String accountIdOf(BillingFlowParams params) {
        return params.obfuscatedAccountId;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams pendingPurchasesParams) {
            this.pendingPurchasesParams = pendingPurchasesParams;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("A context is required.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("A PurchasesUpdatedListener is required.");
            }
            if (pendingPurchasesParams == null || !pendingPurchasesParams.oneTimeProductsEnabled) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new billing.internal.BillingClient(pendingPurchasesParams, context, listener);
        }
    }
}
