// Stand-in for Google Play Billing (com.android.billingclient.api.PendingPurchasesParams): whether the
// app supports pending purchases of one-time products.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    final boolean oneTimeProductsEnabled;

    private PendingPurchasesParams(boolean oneTimeProductsEnabled) {
        this.oneTimeProductsEnabled = oneTimeProductsEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean oneTimeProductsEnabled;

        private Builder() {
        }

        public Builder enableOneTimeProducts() {
            oneTimeProductsEnabled = true;
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams(oneTimeProductsEnabled);
        }
    }
}
