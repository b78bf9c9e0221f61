// Stand-in for Google Play Billing (com.android.billingclient.api.ProductDetails): a product as the
// store describes it, read from the store's JSON answer.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a product from the store's JSON, where missing productId or type throws JSONException and
 * other text fields default to empty strings; this stub reads no subscription offers, unlike the
 * library, whose getSubscriptionOfferDetails returns them.
 */
public final class ProductDetails {
    private final String originalJson;
    private final String productId;
    private final String productType;
    private final String title;
    private final String name;
    private final String description;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    ProductDetails(String json) throws JSONException {
        JSONObject product = new JSONObject(json);
        this.originalJson = json;
        this.productId = product.getString("productId");
        this.productType = product.getString("type");
        this.title = product.optString("title");
        this.name = product.optString("name");
        this.description = product.optString("description");
        JSONObject offer = product.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimePurchaseOfferDetails = offer != null ? new OneTimePurchaseOfferDetails(offer) : null;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /** Null for a product that is not a one-time product. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + originalJson + "'}";
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(JSONObject offer) {
            this.formattedPrice = offer.optString("formattedPrice");
            this.priceAmountMicros = offer.optLong("priceAmountMicros");
            this.priceCurrencyCode = offer.optString("priceCurrencyCode");
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
