/*
 * Posts the order to the server and, only when postOrder returns a result, broadcasts PaySuccess,
 * updates local payment counters, starts two follow-up coroutines and reports the revenue to
 * Analytics, Adjust, Firebase and Facebook. price is read through its string form, and
 * payment.element is the amount added to the stored total.
 */
package app.events

import android.os.Bundle
import analytics.Analytics
import app.tracker.ActivityTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import app.chat.ChatRepository
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Currency
import kotlin.jvm.internal.Ref

public class PaymentSuccessTask(private val orderId: String, private val productId: String, public val price: Any,public val payment: Ref.IntRef) {
    public suspend fun run() {
        ChatRepository
            .postOrder(this@PaymentSuccessTask.orderId, this@PaymentSuccessTask.productId, null)
            ?.let {
                // Listeners hear of the payment before any counting or analytics, so they have
                // already been told even if a later step throws.
                EventDispatcher.dispatch(
                    PaySuccess.INSTANCE
                )
                val cs = ("prc" to price)
                val cd = ("cins" to payment.element)
                Analytics.logEvent("pinkstar_pmet_c_sces", cs, cd)
                // For example, pay_times 2 becomes 3, and total_pay_amount 500 with
                // payment.element 120 becomes 620; if getMmkv() returns null, the write is
                // skipped.
                val payTImes = MmkvStore.getInt("pay_times", 0)
                val valuesToSet = payTImes + 1
                MmkvStore.getMmkv()?.encode("pay_times", valuesToSet)
                val payTotal = MmkvStore.getInt("total_pay_amount", 0)
                val valuesToTotal = payTotal + payment.element
                MmkvStore.getMmkv()?.encode("total_pay_amount", valuesToTotal)
                // Both coroutines run on PurchaseHandler.scope, so they are not awaited and may
                // outlive this call; the first gets postOrder's result.
                PurchaseHandler.scope.launch {
                    SessionSyncCoroutine(it, null).invokeSuspend(Unit)
                }
                PurchaseHandler.scope.launch {
                    StartupCoroutine().run()
                }
                val payEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
                // Revenue is always tagged USD; a price whose string is not numeric throws
                // NumberFormatException here, before Adjust, Firebase or Facebook get the event.
                payEvent.setRevenue(
                    this@PaymentSuccessTask.price.toString().toDouble(),
                    "USD"
                )
                payEvent.setOrderId(this@PaymentSuccessTask.orderId)
                Adjust.trackEvent(payEvent)

                var params = Bundle()
                params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId);
                params.putString(FirebaseAnalytics.Param.AFFILIATION, "Google Store");
                params.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                params.putDouble(
                    FirebaseAnalytics.Param.VALUE,
                    price.toString().toDouble()
                )
                val firebaseAnalytics =
                    FirebaseAnalytics.getInstance(ActivityTracker.application)
                firebaseAnalytics.logEvent("purchase", params)

                val logger = AppEventsLogger.newLogger(ActivityTracker.application)
                val parameters = Bundle()
                parameters.putString("fb_content", orderId)

                val money =
                    BigDecimal(price.toString())

                logger.logPurchase(money, Currency.getInstance("USD"), parameters)

            }
    }
}
