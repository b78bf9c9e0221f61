/*
 * Robolectric tests for the coin store and purchasing coins. They open the store through
 * openStore, tap offers, then poll TestWorld's fake server for orders and k/uc/ requests and check
 * the app-side balance in CallManager.userLiveData and the store's coins label. Tests with
 * PlayStoreApplication bind a Play Store whose behavior comes from the BillingClient.store object
 * each test sets. Because that store is set on a shared object, each test resets it to
 * BillingClient.UNPAID in a finally block.
 */
package com.open.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.events.CallManager
import app.events.MmkvStore
import billing.internal.BillingClient
import com.adjust.sdk.Adjust
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.open.chat.bean.ResponseResult
import com.open.chat.page.dialog.GoldCoinsDialog
import com.open.chat.page.dialog.NewcomerDialog
import com.open.chat.page.fragment.AnchorWallFragment
import com.open.chat.page.fragment.HomeFragment
import com.open.chat.page.fragment.MineFragment
import com.pinkstar.keeping.R
import androidx.recyclerview.widget.RecyclerView
import io.rong.imlib.broker.ImBroker
import io.rong.message.CommandMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The coin store (GoldCoinsDialog) and purchases through it. */
@RunWith(RobolectricTestRunner::class)
class CoinsTest {

    @Before
    fun setUp() = TestWorld.reset()

    @Test
    fun theStoreListsTheServersOffers() {
        val store = openStore(signIn())
        val offers = store.offers()
        // Six offers in price order; the third, 9.99, gives 1000 coins plus a 200-coin bonus.
        assertEquals(listOf("0.99", "4.99", "9.99", "19.99", "49.99", "99.99"), offers.map { it.textOf(R.id.current_price) })
        assertEquals("1000", offers[2].textOf(R.id.coins))
        assertEquals("+200", offers[2].textOf(R.id.coins_give))
        // No bonus, no bonus label; the coin icon grows with the tier.
        assertEquals(View.GONE, offers[0].findViewById<View>(R.id.coins_give)!!.visibility)
        // The first three tiers share icon 1, and the 19.99, 49.99 and 99.99 tiers use icons 2, 3
        // and 4.
        assertEquals(listOf(R.drawable.ic_glod_coins_1, R.drawable.ic_glod_coins_1, R.drawable.ic_glod_coins_1,
            R.drawable.ic_glod_coins_2, R.drawable.ic_glod_coins_3, R.drawable.ic_glod_coins_4),
            offers.map { shadowOf(it.findViewById<ImageView>(R.id.iv_coins)!!.drawable).createdFromResId })
    }

    @Test
    fun anUnpaidPurchaseCreatesTheOrderButAddsNoCoins() {
        val main = signIn()
        val store = openStore(main)
        // A null coin value is read as 0.
        val before = CallManager.userLiveData.value!!.coin ?: 0
        store.offers()[1].performClick()
        // The order is created on the server before payment; without the Play Store setup nothing
        // goes on to pay it.
        TestWorld.waitUntil(what = "the order") { TestWorld.server.orders().any { it.userId == myUid() } }
        // The pause and idle give any confirmation time to be sent, so the absence check below is
        // not made too early.
        Thread.sleep(300)
        TestWorld.idle()
        assertTrue(TestWorld.server.requests().none { it.path.endsWith("k/uc/") && it.userId == myUid() })
        assertEquals(before, CallManager.userLiveData.value!!.coin)
        assertEquals("$before", store.findViewById<TextView>(R.id.coins)!!.text.toString())
    }

    @Test
    fun aCallWithTooFewCoinsOpensTheStore() {
        val main = signIn()
        var wall: RecyclerView? = null
        // The wall is read inside the wait because the fragment and its list may not exist yet;
        // the wait also requires at least one anchor row.
        TestWorld.waitUntil(what = "the anchor wall") {
            wall = main.page<AnchorWallFragment>().view?.findViewById(R.id.rv)
            (wall?.childCount ?: 0) > 0
        }
        wall!!.getChildAt(0).findViewById<View>(R.id.video)!!.performClick()
        TestWorld.idle()
        assertEquals("Your coins is not enough", ShadowToast.getTextOfLatestToast())
        val store = ShadowDialog.getLatestDialog() as GoldCoinsDialog
        TestWorld.waitUntil(what = "the offers") { store.offers().isNotEmpty() }
        assertTrue(store.isShowing)
        // Because the coins were too few, the call never reached b/zmvxe/.
        assertTrue(TestWorld.server.requests().none { it.path.endsWith("b/zmvxe/") && it.userId == myUid() })
    }

    @Test
    fun aCoinUpdatePushedByTheServerShowsOnTheMePage() {
        val main = signIn()
        main.view(R.id.mine).performClick()
        TestWorld.idle()
        // The pushed balance of 345 becomes the Me page's label "345 coins".
        ImBroker.deliver("20001", "${myUid()}", CommandMessage.obtain("update_coins",
            """{"eventType":2,"data":{"balance":345,"left_second":12.9}}"""))
        TestWorld.waitUntil(what = "the pushed balance") { main.page<MineFragment>().textOf(R.id.coins) == "345 coins" }
    }

    @Test
    @Config(application = PlayStoreApplication::class)
    fun aCanceledOrRefusedPurchaseAddsNoCoins() {
        val main = signIn()
        val store = openStore(main)
        val before = CallManager.userLiveData.value!!.coin ?: 0
        try {
            // The buyer cancels the Play purchase sheet: the order stays unconfirmed.
            BillingClient.store = CancelingStore
            store.offers()[0].performClick()
            TestWorld.waitUntil(what = "the first order") { TestWorld.server.orders().any { it.userId == myUid() } }
            Thread.sleep(300)
            TestWorld.idle()
            assertTrue(TestWorld.server.requests().none { it.path.endsWith("k/uc/") && it.userId == myUid() })

            // The store charges for another product than the order's: the server refuses the order.
            BillingClient.store = WrongProductStore
            store.offers()[1].performClick()
            TestWorld.waitUntil(what = "the refused confirmation") {
                // The WrongProductStore purchase names coins_15000 rather than the order's
                // product, and the server answers the confirmation with a non-success code.
                TestWorld.server.requests().any { it.path.endsWith("k/uc/") && it.userId == myUid() && it.code != ResponseResult.SUCCESS }
            }
            Thread.sleep(300)
            TestWorld.idle()
        } finally {
            // The shared store is reset even when an assertion above fails.
            BillingClient.store = BillingClient.UNPAID
        }
        assertTrue(TestWorld.server.orders().none { it.userId == myUid() && it.paid })
        assertEquals(before, CallManager.userLiveData.value!!.coin ?: 0)
        assertEquals("$before", store.findViewById<TextView>(R.id.coins)!!.text.toString())
        // Neither attempt counts as a payment, so pay_times stays 0.
        assertEquals(0, MmkvStore.getInt("pay_times", 0))
    }

    @Test
    @Config(application = PlayStoreApplication::class)
    fun aPaidPurchaseConfirmsTheOrderAndTheBalanceGrows() {
        // The store is set before sign-in, so the Play Store charges from the first purchase on.
        BillingClient.store = PaidStore
        try {
            val main = signIn()
            val store = openStore(main)
            val before = CallManager.userLiveData.value!!.coin ?: 0
            val tracked = TestWorld.server.requests().size
            store.offers()[1].performClick()
            // The second offer (4.99) credits 550 coins: a balance of 100 would read 650.
            TestWorld.waitUntil(what = "the new balance") {
                store.findViewById<TextView>(R.id.coins)!!.text.toString() == "${before + 550}"
            }
            val order = TestWorld.server.orders().single { it.userId == myUid() }
            assertTrue(order.paid)
            assertEquals(1, MmkvStore.getInt("pay_times", 0))
            // The same order number reaches Adjust, the Firebase purchase event and the Facebook
            // purchase, and Adjust's revenue is the 4.99 price.
            assertEquals(order.orderNo, Adjust.trackedEvents.last().orderId)
            assertEquals(4.99, Adjust.trackedEvents.last().revenue!!, 0.001)
            assertEquals(order.orderNo, FirebaseAnalytics.loggedEvents.last { it.name == "purchase" }.params.getString("transaction_id"))
            assertEquals(order.orderNo, AppEventsLogger.loggedPurchases.last().parameters.getString("fb_content"))
            TestWorld.waitUntil(what = "the user report") {
                // The user report must carry pay_times$alchemy equal to 1; the $ is escaped so
                // Kotlin does not treat it as a template.
                TestWorld.server.requests().drop(tracked).any { it.path == "poesy/jolla" && it.body.contains("\"pay_times\$alchemy\":1") }
            }
        } finally {
            BillingClient.store = BillingClient.UNPAID
        }
    }

    @Test
    @Config(application = PlayStoreApplication::class)
    fun buyingTheNewcomerOfferOnTheHomeScreenCreditsItsCoinsAndEndsTheOffer() {
        BillingClient.store = PaidStore
        try {
            val main = signIn()
            var offer: NewcomerDialog? = null
            // The offer is read inside the wait because the dialog appears only after sign-in
            // finishes loading the home screen.
            TestWorld.waitUntil(what = "the newcomer offer") {
                offer = ShadowDialog.getShownDialogs().filterIsInstance<NewcomerDialog>().firstOrNull()
                offer?.isShowing == true
            }
            val before = CallManager.userLiveData.value!!.coin ?: 0
            offer!!.findViewById<View>(R.id.price)!!.performClick()
            // The newcomer offer credits 600 coins, and the paid order's goodsUid is n1.
            TestWorld.waitUntil(what = "the newcomer coins") { CallManager.userLiveData.value!!.coin == before + 600 }
            assertTrue(TestWorld.server.orders().single { it.userId == myUid() }.let { it.paid && it.goodsUid == "n1" })
            // The paid offer is over: the home screen drops it.
            TestWorld.waitUntil(what = "the offer to end") {
                // Both the dialog and the home screen's newcomer entry must be gone.
                !offer!!.isShowing && main.page<HomeFragment>().requireView().findViewById<View>(R.id.newcomer)!!.visibility == View.GONE
            }
        } finally {
            BillingClient.store = BillingClient.UNPAID
        }
    }
}
