// Stand-in for Google Play Billing's internal view of a BillingResult: the api's BillingResult with its
// code and message readable as fields, as the library's internal code (billing/internal) reads them.
package billing.internal;

public class BillingResult extends com.android.billingclient.api.BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.responseCode = getResponseCode();
        this.debugMessage = getDebugMessage();
    }
}
