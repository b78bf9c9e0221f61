package com.open.chat

import android.content.ComponentName
import android.content.IntentFilter
import android.os.Binder
import android.provider.Settings
import android.widget.TextView
import app.events.MmkvStore
import billing.internal.BillingClient
import com.adjust.sdk.Adjust
import com.android.billingclient.api.ProductDetails
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID
import androidx.recyclerview.widget.RecyclerView
import app.events.CallManager
import com.open.chat.page.activity.MainActivity
import com.open.chat.page.dialog.GoldCoinsDialog
import com.open.chat.page.fragment.MineFragment
import com.pinkstar.keeping.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The coin store (GoldCoinsDialog) and purchases through it. */
@RunWith(RobolectricTestRunner::class)
class CoinsTest {

    @Before
    fun setUp() = TestWorld.reset()

    @Test
    fun theStoreListsTheServersOffers() {
        val store = openStore(signIn())
        val prices = store.offers().map { it.text(R.id.current_price) }
        assertEquals(listOf("0.99", "4.99", "9.99", "19.99", "49.99", "99.99"), prices)
        val third = store.offers()[2]
        assertEquals("1000", third.text(R.id.coins))
        assertEquals("+200", third.text(R.id.coins_give))
    }

    @Test
    fun anUnpaidPurchaseCreatesTheOrderButAddsNoCoins() {
        val main = signIn()
        val store = openStore(main)
        val before = CallManager.userLiveData.value!!.coin ?: 0
        store.offers()[1].performClick()
        TestWorld.waitUntil(what = "the order") { TestWorld.server.orders().any { it.userId == myUid() } }
        Thread.sleep(300)
        TestWorld.idle()
        assertTrue(TestWorld.server.requests().none { it.path.endsWith("k/uc/") && it.userId == myUid() })
        assertEquals(before, CallManager.userLiveData.value!!.coin)
        assertEquals("$before", store.findViewById<TextView>(R.id.coins)!!.text.toString())
    }

    @Test
    @Config(application = PlayStoreApplication::class)
    fun aPaidPurchaseConfirmsTheOrderAndTheBalanceGrows() {
        BillingClient.store = PaidStore
        try {
            val main = signIn()
            val store = openStore(main)
            val before = CallManager.userLiveData.value!!.coin ?: 0
            val tracked = TestWorld.server.requests().size
            store.offers()[1].performClick()
            TestWorld.waitUntil(what = "the new balance") {
                store.findViewById<TextView>(R.id.coins)!!.text.toString() == "${before + 550}"
            }
            val order = TestWorld.server.orders().single { it.userId == myUid() }
            assertTrue(order.paid)
            assertEquals(1, MmkvStore.getInt("pay_times", 0))
            assertEquals(order.orderNo, Adjust.trackedEvents.last().orderId)
            assertEquals(4.99, Adjust.trackedEvents.last().revenue!!, 0.001)
            assertEquals(order.orderNo, FirebaseAnalytics.loggedEvents.last { it.name == "purchase" }.params.getString("transaction_id"))
            assertEquals(order.orderNo, AppEventsLogger.loggedPurchases.last().parameters.getString("fb_content"))
            TestWorld.waitUntil(what = "the user report") {
                TestWorld.server.requests().drop(tracked).any { it.path == "poesy/jolla" && it.body.contains("bauhaus") }
            }
        } finally {
            BillingClient.store = BillingClient.UNPAID
        }
    }
}

/** A Play Store that sells every product for the price its id names and charges at once. */
private object PaidStore : BillingClient.Store {
    override fun productDetailsJson(productId: String, productType: String): String =
        JSONObject().put("productId", productId).put("type", productType).put("title", productId)
            .put("oneTimePurchaseOfferDetails", JSONObject().put("formattedPrice", "$").put("priceCurrencyCode", "USD"))
            .toString()

    override fun purchaseJson(product: ProductDetails, obfuscatedAccountId: String?): String =
        JSONObject().put("orderId", "GPA.${System.nanoTime()}").put("productId", product.productId)
            .put("purchaseToken", "token-${System.nanoTime()}").put("purchaseState", 1)
            .put("obfuscatedAccountId", obfuscatedAccountId).toString()
}

/** Opens the coin store from the Me page and waits for its offers. */
internal fun openStore(main: MainActivity): GoldCoinsDialog {
    main.view(R.id.mine).performClick()
    TestWorld.idle()
    main.page<MineFragment>().requireView().findViewById<android.view.View>(R.id.shop)!!.performClick()
    TestWorld.idle()
    val store = ShadowDialog.getLatestDialog() as GoldCoinsDialog
    TestWorld.waitUntil(what = "the offers") { store.offers().isNotEmpty() }
    return store
}

/** The offer views the store shows. */
internal fun GoldCoinsDialog.offers(): List<android.view.View> {
    val list = findViewById<RecyclerView>(R.id.rv)!!
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The text the view [id] inside this view shows. */
internal fun android.view.View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()
