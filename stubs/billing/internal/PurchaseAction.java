// Stand-in for Google Play Billing's internal list of the purchase broadcasts the library listens to.
package billing.internal;

public enum PurchaseAction {
    PURCHASES_UPDATED_ACTION,
    LOCAL_PURCHASES_UPDATED_ACTION,
    ALTERNATIVE_BILLING_ACTION
}
