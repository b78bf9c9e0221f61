package com.open.chat

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Bundle
import android.provider.Settings
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import org.robolectric.Shadows.shadowOf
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
        super.onCreate()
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
