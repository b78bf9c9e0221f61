// Stand-in for Google Play Billing's internal parameters of a buy-intent request (BuyIntentTask takes
// one and reads nothing from it).
package billing.internal;

public final class RequestParams {
}
