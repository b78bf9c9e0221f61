package app.billing

import android.util.Log
import app.events.PurchaseHandler
import app.tracker.ActivityTracker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.open.chat.MyApplication
import com.open.chat.bean.NewcomerBean
import java.util.concurrent.ConcurrentHashMap

/**
 * Receives the store's details of the offer's product and launches the purchase flow for it from
 * the top activity. The server order id goes with the purchase as its obfuscated account id, so
 * the consumed purchase confirms that order (app.listeners.ConsumeResponseHandler).
 */
class ProductDetailsCallback(
    val orderId: String,
    val source: String,
    val newcomer: NewcomerBean,
    val medium: String
) : ProductDetailsResponseListener {

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        val details = productDetailsList.firstOrNull()
        val activity = ActivityTracker.instance.topActivity
        // A store that does not sell the product (or no store at all) launches nothing.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || details == null || activity == null) {
            if (MyApplication.debuggable) Log.v("chat", "no purchase flow for order $orderId: ${billingResult.responseCode}")
            return
        }
        pendingOrders[orderId] = newcomer
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(product))
            .setObfuscatedAccountId(orderId)
            .build()
        PurchaseHandler.billingClient.launchBillingFlow(activity, params)
    }

    companion object {
        /** The offer bought under each server order whose purchase flow was launched. */
        @JvmField
        val pendingOrders = ConcurrentHashMap<String, NewcomerBean>()
    }
}
