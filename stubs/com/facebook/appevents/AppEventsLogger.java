// Stand-in for the Facebook SDK's app events (com.facebook.appevents.AppEventsLogger): an analytics
// service is not rebuilt. It records each logged purchase, so a test can see it arrived.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppEventsLogger {

    /** One call of logPurchase. */
    public static final class LoggedPurchase {
        public final BigDecimal purchaseAmount;
        public final Currency currency;
        public final Bundle parameters;

        LoggedPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
            this.purchaseAmount = purchaseAmount;
            this.currency = currency;
            this.parameters = parameters;
        }
    }

    /** Every purchase logged, in order. */
    public static final List<LoggedPurchase> loggedPurchases = new CopyOnWriteArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        loggedPurchases.add(new LoggedPurchase(purchaseAmount, currency,
                parameters != null ? new Bundle(parameters) : null));
    }
}
