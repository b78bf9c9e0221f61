package com.open.chat

import android.provider.Settings
import java.util.UUID

/**
 * The app as the tests start it: Robolectric's device has no ANDROID_ID, so each test's device
 * gets one before MyApplication reads it. Robolectric ends it after each test, before it empties
 * the main looper: what the test left running ends first (TestWorld.closeTest).
 */
class TestApplication : MyApplication() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString().take(16))
        super.onCreate()
    }

    override fun onTerminate() {
        TestWorld.closeTest()
        super.onTerminate()
    }
}
