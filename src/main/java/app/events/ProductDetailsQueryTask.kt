/*
 * Starts a purchase for a newcomer offer by creating a server order while a loading indicator
 * shows. It then queries Google Play Billing for the store product and hands the result to a
 * ProductDetailsCallback holding the order id, source, medium and offer. Loading is dismissed
 * before the empty check, so the indicator also closes when order creation fails.
 */
package app.events

import kotlinx.coroutines.CoroutineScope
import android.util.Log
import app.billing.ProductDetailsCallback
import com.android.billingclient.api.QueryProductDetailsParams
import com.open.chat.MyApplication
import com.open.chat.bean.NewcomerBean
import app.chat.ChatRepository

public class ProductDetailsQueryTask(
    private val newcomer: NewcomerBean,
    private val source: String,
    private val medium: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run()  {
        EventDispatcher.dispatch(ShowLoading.INSTANCE)
        val orderId = ChatRepository.createOrder(newcomer.uid, null, null)
        EventDispatcher.dispatch(DismissLoading.INSTANCE)
        // A null or empty order id stops here, is logged only in debug builds, and no billing
        // query is made.
        if (orderId.isNullOrEmpty()) {
            if (MyApplication.debuggable) Log.v("chat", "order creation failed")
            return
        }
        val listParams =
            mutableListOf<QueryProductDetailsParams.Product>()
        listParams.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(newcomer.storeGoodsUid)
                .setProductType("inapp")
                .build()
        )
        val paramBuilder =
            QueryProductDetailsParams.newBuilder().setProductList(listParams)
        paramBuilder.build().let {
            val billingClient = PurchaseHandler.billingClient
            val listener = ProductDetailsCallback(orderId, this@ProductDetailsQueryTask.source, newcomer, medium)
            billingClient.queryProductDetailsAsync(it, listener)
        }
    }
}
