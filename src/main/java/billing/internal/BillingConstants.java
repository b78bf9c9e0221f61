package billing.internal;

import com.google.android.gms.internal.play_billing.o;
import com.google.android.gms.internal.play_billing.p2_2;

public interface BillingConstants {
    static int zero() {
        return 0;
    }

    /**
     * Always returns true once the call above has completed.
     */
    static boolean registerPurchaseActions() {
        p2_2[] purchaseSupplier = new p2_2[]{
                p2_2.PURCHASES_UPDATED_ACTION,
                p2_2.LOCAL_PURCHASES_UPDATED_ACTION,
                p2_2.ALTERNATIVE_BILLING_ACTION
        };

        // Each action string is followed by the entry at the same index of purchaseSupplier, so
        // the two must stay in the same order.
        o.a(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", purchaseSupplier[0], "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", purchaseSupplier[1], "com.android.vending.billing.ALTERNATIVE_BILLING", purchaseSupplier[2]}, null);

        return true;
    }

    int ZERO = zero();

    // Initialized for its side effect of registering the purchase broadcast actions
    boolean purchaseActionsRegistered = registerPurchaseActions();

}
