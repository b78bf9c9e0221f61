package com.open.chat

import android.app.Activity
import app.events.EventDispatcher
import app.events.OnReceiveMessage
import app.events.PurchaseHandler
import app.tracker.ActivityTracker
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.open.chat.utils.RTCManager
import device.DeviceInfo
import io.agora.rtc2.RtcEngine
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.broker.ImBroker
import io.rong.message.TextMessage
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import manager.CommonParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** MyApplication.onCreate: the start-up path every job rests on. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun setUp() = TestWorld.reset()

    @Test
    fun onCreateRunsItsWholePath() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, MyApplication.instance)

        // Device facts and the common parameters.
        assertNotNull(DeviceInfo.deviceId)
        assertNotNull(DeviceInfo.country)
        assertEquals("1.0", DeviceInfo.versionName)
        assertEquals(DeviceInfo.deviceId, CommonParams.params["auric"])
        assertEquals("com.pinkstar.keeping", CommonParams.params["welch"])

        // The IM receive listener is registered: a message for the connected user reaches the
        // app's event bus.
        val received = mutableListOf<Any?>()
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            EventDispatcher.events.collect { received.add(it) }
        }
        ImBroker.registerToken("start-token", "5001")
        RongCoreClient.connect("start-token", object : IRongCoreCallback.ConnectCallback() {
            override fun onSuccess(userId: String?) {}
            override fun onError(code: IRongCoreEnum.ConnectionErrorCode?) {}
            override fun onDatabaseOpened(code: IRongCoreEnum.DatabaseOpenStatus?) {}
        })
        TestWorld.idle()
        ImBroker.deliver("20001", "5001", TextMessage.obtain("hello"))
        TestWorld.waitUntil(what = "the message on the bus") { received.any { it is OnReceiveMessage } }

        // The RTC engine exists: joining through RTCManager enters the channel.
        RTCManager.joinChannel("token", "start-channel")
        assertEquals("start-channel", RtcEngine.joinedChannel())
        RTCManager.leave()

        // The billing client tried to bind the Play Store, found none and stays disconnected.
        val billing = PurchaseHandler.billingClient
        assertNotNull(billing)
        assertEquals(0, billing.connectionState)
        assertEquals(BillingResponseCode.BILLING_UNAVAILABLE, billing.logEntries.last().details.responseCode)

        // The activity callbacks feed the activity tracker.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ActivityTracker.instance.resumed.contains(activity))
    }
}
