package com.open.chat

import android.view.View
import android.view.ViewGroup
import com.open.chat.CallsKit.CAMILA
import com.open.chat.CallsKit.ELENA
import com.open.chat.CallsKit.MARIA
import com.open.chat.CallsKit.MIA
import com.open.chat.CallsKit.SOFIA
import com.open.chat.CallsKit.VALENTINA
import com.open.chat.CallsKit.historyOf
import com.open.chat.CallsKit.calls
import com.open.chat.CallsKit.giveCoins
import com.open.chat.CallsKit.history
import com.open.chat.CallsKit.open
import com.open.chat.CallsKit.profile
import com.open.chat.CallsKit.startedFrom
import com.open.chat.CallsKit.waitFor
import com.open.chat.page.activity.CallingDialingActivity
import com.open.chat.page.activity.ChatActivity
import com.open.chat.page.activity.VideoChatActivity
import com.open.chat.page.dialog.CallEvaluationDialog
import com.open.chat.page.dialog.EndCallConfirmDialog
import com.open.chat.page.dialog.GoldCoinsDialog
import com.pinkstar.keeping.R
import io.agora.rtc2.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Video calls (issue 8): dialing, ringing, the video screen, the evaluation and the call history. */
@RunWith(RobolectricTestRunner::class)
class CallsTest {

    @Before
    fun setUp() = CallsKit.reset()

    /** Dials [anchor] from her profile and returns the video screen the answered call opens. */
    private fun call(anchor: Int, name: String): VideoChatActivity {
        val profile = profile(anchor)
        profile.view(R.id.ll_RTC).performClick()
        val dialing = startedFrom<CallingDialingActivity>(profile)
        assertEquals(name, dialing.textOf(R.id.name))
        return startedFrom<VideoChatActivity>(dialing)
    }

    /** Ends the call from the video screen (back, confirm) and waits for the screen to close. */
    private fun hangUp(video: VideoChatActivity) {
        video.view(R.id.back).performClick()
        TestWorld.idle()
        val confirm = ShadowDialog.getLatestDialog() as EndCallConfirmDialog
        confirm.findViewById<View>(R.id.confirm)!!.performClick()
        waitFor("the end of the call") { video.isDestroyed }
    }

    @Test
    fun anOutgoingCallReachesTheVideoScreenAndEndsWithARecordInTheHistory() {
        signIn()
        giveCoins(1000)
        val since = TestWorld.server.requests().size
        val video = call(SOFIA, "Sofia")
        assertEquals(1, calls("b/zmvxe/", since).size)
        val channel = RtcEngine.joinedChannel()!!
        assertTrue(TestWorld.server.peersIn(channel).contains(SOFIA))
        assertTrue((video.view(R.id.fl_remote) as ViewGroup).childCount > 0)
        TestWorld.waitUntil(what = "the call timer") { video.textOf(R.id.time) != "00:00" }

        hangUp(video)
        assertEquals(1, calls("b/q/", since).size)
        assertNull(RtcEngine.joinedChannel())
        assertTrue(TestWorld.server.peersIn(channel).isEmpty())
        val outcome = historyOf("Sofia")
        assertTrue(outcome, outcome.matches(Regex("00:0[1-9]")))
    }

    @Test
    fun anIncomingCallRingsAndAcceptedReachesTheVideoScreen() {
        val main = signIn()
        giveCoins(1000)
        val since = TestWorld.server.requests().size
        val channel = TestWorld.server.startIncomingCall(CAMILA, myUid())!!
        val ringing = startedFrom<CallingDialingActivity>(main)
        waitFor("the caller") { ringing.textOf(R.id.name) == "Camila" }
        assertEquals(View.VISIBLE, ringing.view(R.id.call).visibility)

        ringing.view(R.id.call).performClick()
        val video = startedFrom<VideoChatActivity>(ringing)
        assertTrue(calls("b/wit/", since).single().body.contains("\"dainters\":1"))
        assertEquals(channel, RtcEngine.joinedChannel())
        assertEquals(listOf(CAMILA), TestWorld.server.peersIn(channel))
        hangUp(video)
    }

    @Test
    fun aDeclinedIncomingCallLeavesARejectedRecord() {
        val main = signIn()
        val since = TestWorld.server.requests().size
        TestWorld.server.startIncomingCall(VALENTINA, myUid())!!
        val ringing = startedFrom<CallingDialingActivity>(main)
        ringing.view(R.id.hang_up).performClick()
        waitFor("the ringing screen to close") { ringing.isDestroyed }
        val refusal = calls("b/wit/", since).single()
        assertTrue(refusal.body.contains("\"dainters\":0") && refusal.code == 5132)
        assertEquals("Rejected Call", historyOf("Valentina"))
    }

    @Test
    fun aCallWithTooFewCoinsOpensTheCoinStore() {
        signIn()
        giveCoins(100)
        val since = TestWorld.server.requests().size
        val profile = profile(MIA)
        profile.view(R.id.ll_RTC).performClick()
        TestWorld.idle()
        assertEquals("Your coins is not enough", ShadowToast.getTextOfLatestToast())
        val store = ShadowDialog.getLatestDialog()
        assertTrue(store is GoldCoinsDialog && store.isShowing)
        assertTrue(CallsKit.startedScreens(profile).none { it == CallingDialingActivity::class.java.name })
        assertTrue(calls("b/zmvxe/", since).isEmpty())
    }

    @Test
    fun anEvaluationAfterTheCallReachesTheServer() {
        signIn()
        giveCoins(1000)
        val since = TestWorld.server.requests().size
        hangUp(call(MARIA, "Maria"))
        val dialog = ShadowDialog.getLatestDialog() as CallEvaluationDialog
        assertTrue(dialog.isShowing)
        waitFor("the caller's name") { dialog.findViewById<android.widget.TextView>(R.id.name)!!.text == "Maria" }
        dialog.findViewById<View>(R.id.ll_rate)!!.performClick()
        dialog.findViewById<View>(R.id.evaluate_good)!!.performClick()
        val labels = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)!!
        waitFor("the labels") {
            labels.measure(0, 0); labels.layout(0, 0, 1080, 1920)
            labels.childCount > 0
        }
        labels.getChildAt(0).performClick()
        dialog.findViewById<View>(R.id.submit)!!.performClick()
        waitFor("the thanks") { ShadowToast.getTextOfLatestToast() == "Thanks for your comments" }
        val rating = calls("b/rsam/", since).single { it.method == "POST" }
        assertEquals(5132, rating.code)
        assertTrue(rating.body, rating.body.contains("\"crntains\":3") && rating.body.contains("\"excil\":[1]"))
        assertTrue(calls("b/hadfsv/", since).single { it.method == "POST" }.body.contains("\"tag_list\":[1]"))
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun anIncomingCallOverAChatRingsInAPanelAndAcceptedReachesTheVideoScreen() {
        signIn()
        giveCoins(1000)
        val since = TestWorld.server.requests().size
        val chat = open<ChatActivity>(android.content.Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("uid", ELENA).putExtra("source", "mg"))
        TestWorld.server.startIncomingCall(ELENA, myUid())!!
        var panel: View? = null
        waitFor("the ringing panel") { panel = CallsKit.windowPanels(chat).firstOrNull { it.findViewById<View>(R.id.pickup) != null }; panel != null }
        assertEquals("Elena", panel!!.findViewById<android.widget.TextView>(R.id.name)!!.text.toString())

        panel!!.findViewById<View>(R.id.pickup)!!.performClick()
        val answering = startedFrom<CallingDialingActivity>(chat)
        val video = startedFrom<VideoChatActivity>(answering)
        assertTrue(calls("b/wit/", since).single().body.contains("\"dainters\":1"))
        assertTrue(CallsKit.windowPanels(chat).none { it.findViewById<View>(R.id.pickup) != null })
        hangUp(video)
    }
}
