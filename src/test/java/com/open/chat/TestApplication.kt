package com.open.chat

import android.provider.Settings
import java.util.UUID

/**
 * The app as the tests start it: Robolectric's device has no ANDROID_ID, so each test's device
 * gets one before MyApplication reads it.
 */
class TestApplication : MyApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString().take(16))
        super.onCreate()
    }
}
