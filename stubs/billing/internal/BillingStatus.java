// Stand-in for Google Play Billing's internal table of fixed results (the library's BillingResults).
package billing.internal;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public final class BillingStatus {
    public static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");
    public static final BillingResult ERROR =
            new BillingResult(BillingResponseCode.ERROR, "An error occurred while setting up billing.");
    public static final BillingResult BILLING_UNAVAILABLE =
            new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    public static final BillingResult CLIENT_CONNECTING = new BillingResult(BillingResponseCode.DEVELOPER_ERROR,
            "Client is already in the process of connecting to billing service.");
    public static final BillingResult SERVICE_DISCONNECTED =
            new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult USER_CANCELED =
            new BillingResult(BillingResponseCode.USER_CANCELED, "The user canceled the purchase flow.");
    public static final BillingResult ITEM_NOT_OWNED = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED,
            "The store issued no unconsumed purchase with this token.");

    private BillingStatus() {
    }
}
