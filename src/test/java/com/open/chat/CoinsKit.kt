package com.open.chat

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.AppHolder
import androidx.recyclerview.widget.RecyclerView
import billing.internal.BillingClient
import com.android.billingclient.api.ProductDetails
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.open.chat.page.activity.MainActivity
import com.open.chat.page.dialog.GoldCoinsDialog
import com.open.chat.page.fragment.MineFragment
import com.pinkstar.keeping.R
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/**
 * The app on a device with the Play Store (its billing and install-referrer services to bind) and
 * Google Play services (an advertising id). The billing service sells what BillingClient.store
 * sells; the referrer service reports [referrer], new for each start.
 */
class PlayStoreApplication : MyApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString().take(16))
        val packages = shadowOf(packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = PLAY_STORE
            @Suppress("DEPRECATION")
            versionCode = 84_000_000
            applicationInfo = ApplicationInfo().apply { packageName = PLAY_STORE }
        })
        val billing = ComponentName(PLAY_STORE, "com.android.vending.billing.InAppBillingService")
        packages.addServiceIfNotPresent(billing)
        packages.addIntentFilterForService(billing, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
        shadowOf(this).setComponentNameAndServiceForBindService(billing, Binder())
        val referrerService = ComponentName(PLAY_STORE, "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        packages.addServiceIfNotPresent(referrerService)
        packages.addIntentFilterForService(referrerService, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        shadowOf(this).setComponentNameAndServiceForBindService(referrerService, ReferrerService())
        Companion.referrer = "coins-test-" + UUID.randomUUID()
        AdvertisingIdClient.playServicesInfo = AdvertisingIdClient.Info("ad-" + UUID.randomUUID(), false)
        // A new process holds no earlier application: start-up reads the device facts from this one.
        instance = this
        AppHolder.init()
        super.onCreate()
    }

    override fun onTerminate() {
        TestWorld.closeTest()
        super.onTerminate()
    }

    private class ReferrerService : IGetInstallReferrerService.Stub() {
        override fun c(request: Bundle): Bundle = Bundle().apply {
            putString("install_referrer", referrer)
            putLong("referrer_click_timestamp_seconds", 1_700_000_000L)
            putLong("install_begin_timestamp_seconds", 1_700_000_060L)
            putString("install_version", "1.0")
        }
    }

    companion object {
        private const val PLAY_STORE = "com.android.vending"

        /** The install referrer the Play Store of the latest start reports. */
        var referrer = ""
    }
}

/** A Play Store that sells every product, but whose buyer cancels each purchase. */
internal object CancelingStore : BillingClient.Store by PaidStore {
    override fun purchaseJson(product: ProductDetails, obfuscatedAccountId: String?): String? = null
}

/** A Play Store that charges for another product than the one bought. */
internal object WrongProductStore : BillingClient.Store by PaidStore {
    override fun purchaseJson(product: ProductDetails, obfuscatedAccountId: String?): String =
        JSONObject(PaidStore.purchaseJson(product, obfuscatedAccountId)).put("productId", "coins_15000").toString()
}

/** A Play Store that sells every product and charges each purchase at once. */
internal object PaidStore : BillingClient.Store {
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
    main.page<MineFragment>().requireView().findViewById<View>(R.id.shop)!!.performClick()
    TestWorld.idle()
    val store = ShadowDialog.getLatestDialog() as GoldCoinsDialog
    TestWorld.waitUntil(what = "the offers") { store.offers().isNotEmpty() }
    return store
}

/** The offer views the store shows. */
internal fun GoldCoinsDialog.offers(): List<View> {
    val list = findViewById<RecyclerView>(R.id.rv)!!
    return list.rows()
}
