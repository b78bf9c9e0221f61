package app.listeners

import android.util.Log
import app.billing.ProductDetailsCallback
import app.events.PaymentSuccessTask
import app.events.PurchaseHandler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.open.chat.MyApplication
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Told when a purchase was consumed; a consumed purchase confirms its server order (the order id
 * the purchase flow attached as the obfuscated account id) through [PaymentSuccessTask].
 * [kind] is the callback role the caller selects; 24, a consumed purchase, is the only one.
 */
class ConsumeResponseHandler(val kind: Int, private val purchase: Purchase) : ConsumeResponseListener {

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        val orderId = purchase.accountIdentifiers?.obfuscatedAccountId
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || orderId == null) {
            if (MyApplication.debuggable) Log.v("chat", "purchase not consumed: ${billingResult.responseCode}")
            return
        }
        // A purchase whose flow this process did not launch has no known offer: its price and
        // coins are reported as 0, and the server still credits the order.
        val offer = ProductDetailsCallback.pendingOrders.remove(orderId)
        val productId = purchase.products.firstOrNull() ?: offer?.storeGoodsUid ?: return
        val coins = Ref.IntRef()
        coins.element = offer?.coins ?: 0
        PurchaseHandler.scope.launch {
            PaymentSuccessTask(orderId, productId, offer?.price ?: 0f, coins).run()
        }
    }
}
