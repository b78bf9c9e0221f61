package com.open.chat

import com.adjust.sdk.Adjust
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Install attribution: the Play Store's install referrer reported at start-up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayStoreApplication::class, qualifiers = "de-rDE")
class AttributionTest {

    @Before
    fun setUp() {
        // The referrer service answers once the main looper runs (the first idle of the reset).
        Adjust.trackedEvents.clear()
        Adjust.thirdPartySharings.clear()
        TestWorld.reset()
    }

    @Test
    fun theInstallReferrerReachesTheTrackerAndAdjust() {
        TestWorld.waitUntil(what = "the referrer report") {
            TestWorld.server.requests().any { it.path == "poesy/jolla" && it.body.contains(PlayStoreApplication.referrer) }
        }
        val report = TestWorld.server.requests().single { it.path == "poesy/jolla" && it.body.contains(PlayStoreApplication.referrer) }
        assertTrue(report.body, report.body.contains("\"god\":\"aldehyde\"") && report.body.contains("\"shape\":1700000000"))
        // Its "shook" part carries the device parameters the application set at start-up.
        assertTrue(report.body, report.body.contains("\"welch\":\"com.pinkstar.keeping\""))
        assertTrue(Adjust.trackedEvents.any { it.eventToken == "ADJUST_EVENT_TOKEN" })
        // A device in the EEA grants the Google DMA consent.
        assertEquals("1", Adjust.thirdPartySharings.single().granularOptions["google_dma"]!!["eea"])
    }
}
