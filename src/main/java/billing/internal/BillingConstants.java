/*
 * Holds shared constants for the billing package: ZERO comes from zero(), and
 * purchaseActionsRegistered is set by registerPurchaseActions(), which pairs three billing
 * broadcast action strings with PurchaseAction values through Map.of and then returns true.
 */
package billing.internal;

import java.util.Map;

public interface BillingConstants {
    static int zero() {
        return 0;
    }

    static boolean registerPurchaseActions() {
        PurchaseAction[] purchaseSupplier = new PurchaseAction[]{
                PurchaseAction.PURCHASES_UPDATED_ACTION,
                PurchaseAction.LOCAL_PURCHASES_UPDATED_ACTION,
                PurchaseAction.ALTERNATIVE_BILLING_ACTION
        };

        // Map.of throws on duplicate keys or null values, so the three action strings must stay
        // distinct and each array slot must be filled.
        Map.of("com.android.vending.billing.PURCHASES_UPDATED", purchaseSupplier[0], "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", purchaseSupplier[1], "com.android.vending.billing.ALTERNATIVE_BILLING", purchaseSupplier[2]);

        return true;
    }

    int ZERO = zero();

    // Initialized for its side effect of registering the purchase broadcast actions
    boolean purchaseActionsRegistered = registerPurchaseActions();

}
