/*
 * Drives the app's video-call flows under Robolectric against the chat server held by TestWorld:
 * dialing from a profile, incoming calls on the ringing screen or as a floating panel over a chat,
 * declines, time-outs, cancellations, call-backs after a chat, the video screen's room chat, gifts
 * and follow, coin-driven endings and the evaluation dialog. Most tests first note the server's
 * request count in since, so that calls() reads only the requests made after that point. Each test
 * then checks those requests, RtcEngine's joined channel, the screens started and the call
 * history. CallsKit.reset runs before each test and CallsKit.settle after it, and the private
 * helpers hold the steps several tests share.
 */
package com.open.chat

import android.view.View
import android.view.ViewGroup
import com.open.chat.CallsKit.CAMILA
import com.open.chat.CallsKit.ELENA
import com.open.chat.CallsKit.MARIA
import com.open.chat.CallsKit.MIA
import com.open.chat.CallsKit.LUCIA
import com.open.chat.CallsKit.ISABELLA
import com.open.chat.CallsKit.LINH
import com.open.chat.CallsKit.NADIA
import com.open.chat.CallsKit.DANIELA
import com.open.chat.CallsKit.passSeconds
import com.open.chat.CallsKit.rowsOf
import com.open.chat.CallsKit.serverCommand
import com.open.chat.CallsKit.SOFIA
import com.open.chat.CallsKit.VALENTINA
import com.open.chat.CallsKit.historyOf
import com.open.chat.CallsKit.calls
import com.open.chat.CallsKit.giveCoins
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
import com.open.chat.page.dialog.LoadingDialog
import com.open.chat.page.fragment.CallFragment
import com.open.chat.page.fragment.MessageFragment
import com.pinkstar.keeping.R
import io.agora.rtc2.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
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

    /**
     * Each test starts with the camera and microphone granted, no built screens kept, no tracker
     * observers and no RTC channel joined.
     */
    @Before
    fun setUp() = CallsKit.reset()

    /**
     * Waits until the server's request count stops growing, so requests started by a test's last
     * screens are made while the user is still signed in and not during the next test's reset.
     */
    @After
    fun tearDown() = CallsKit.settle()

    /** Dials [anchor] from her profile and returns the video screen the answered call opens. */
    private fun call(anchor: Int, name: String): VideoChatActivity {
        // The profile is returned only once its price text ends with "/min", so the click on the
        // call button below finds the anchor's price already loaded.
        val profile = profile(anchor)
        profile.view(R.id.ll_RTC).performClick()
        // startedFrom skips any other screen queued before it, so only a CallingDialingActivity is
        // taken as the dial.
        val dialing = startedFrom<CallingDialingActivity>(profile)
        // The name is checked before waiting for the video screen, which tells a dial that never
        // reached the callee apart from one that was never answered.
        waitFor("the callee") { dialing.textOf(R.id.name) == name }
        // The video screen starts only after the anchor joins the channel, so this wait fails for
        // an anchor who never comes in.
        return startedFrom<VideoChatActivity>(dialing)
    }

    /** Runs [block] with no anchor coming into the channels dialled meanwhile. */
    private fun withNoAnchorJoining(block: () -> Unit) {
        // Whatever peers the engine would bring into a dialled channel are kept here and put back
        // afterwards.
        val peers = RtcEngine.channelPeers
        // With channelPeers null no anchor joins, so the dial stays unanswered and the test can
        // cancel or hang up mid-dial.
        RtcEngine.channelPeers = null
        try {
            block()
        } finally {
            // Restored in finally, so a failing block cannot leave later tests in this process
            // with anchors that never answer.
            RtcEngine.channelPeers = peers
        }
    }

    /** Ends the call from the video screen (back, confirm) and waits for the screen to close. */
    private fun hangUp(video: VideoChatActivity) {
        // The back button does not end the call at once; it opens the EndCallConfirmDialog that
        // the next lines confirm.
        video.view(R.id.back).performClick()
        // Idling runs the main looper so the confirm dialog is shown before it is read as the
        // latest dialog.
        TestWorld.idle()
        val confirm = ShadowDialog.getLatestDialog() as EndCallConfirmDialog
        confirm.findViewById<View>(R.id.confirm)!!.performClick()
        // Waits for destruction and not only finishing: waitFor closes finished screens on each
        // pass, so isDestroyed turns true only once the screen has gone through its whole
        // teardown.
        waitFor("the end of the call") { video.isDestroyed }
    }

    @Test
    fun anOutgoingCallReachesTheVideoScreenAndEndsWithARecordInTheHistory() {
        signIn()
        giveCoins(1000)
        // Requests are counted from here, after sign-in and the coin setup, so the counts below
        // see only this call's requests.
        val since = TestWorld.server.requests().size
        val video = call(SOFIA, "Sofia")
        // Exactly one request on b/zmvxe/ for this dial: a second one would mean the flow dialled
        // twice.
        assertEquals(1, calls("b/zmvxe/", since).size)
        val channel = RtcEngine.joinedChannel()!!
        // The server itself must see Sofia in the channel the engine joined, not only the app's
        // view of it.
        assertTrue(TestWorld.server.peersIn(channel).contains(SOFIA))
        assertTrue((video.view(R.id.fl_remote) as ViewGroup).childCount > 0)
        // The timer moving off 00:00 proves the call ran at least a second, which the history
        // check below relies on.
        TestWorld.waitUntil(what = "the call timer") { video.textOf(R.id.time) != "00:00" }

        hangUp(video)
        // Hanging up makes a single request on b/q/; the channel then has to be empty both on the
        // engine and on the server.
        assertEquals(1, calls("b/q/", since).size)
        assertNull(RtcEngine.joinedChannel())
        assertTrue(TestWorld.server.peersIn(channel).isEmpty())
        val outcome = historyOf("Sofia")
        // Matches 00:01 to 00:09: the call lasted at least the one second waited for above and, in
        // this test, less than ten.
        assertTrue(outcome, outcome.matches(Regex("00:0[1-9]")))
    }

    @Test
    fun anIncomingCallRingsAndAcceptedReachesTheVideoScreen() {
        val main = signIn()
        giveCoins(1000)
        val since = TestWorld.server.requests().size
        // The server starts the call into a channel and returns its name; the ringing screen is
        // taken from main because any screen's start lands in the one queue.
        val channel = TestWorld.server.startIncomingCall(CAMILA, myUid())!!
        val ringing = startedFrom<CallingDialingActivity>(main)
        waitFor("the caller") { ringing.textOf(R.id.name) == "Camila" }
        // The call button must show before it is clicked, since an outgoing dial screen would hide
        // it.
        assertEquals(View.VISIBLE, ringing.view(R.id.call).visibility)

        ringing.view(R.id.call).performClick()
        val video = startedFrom<VideoChatActivity>(ringing)
        // Accepting sends one request on b/wit/ whose body carries "dainters":1; the decline test
        // below expects "dainters":0 on the same path.
        assertTrue(calls("b/wit/", since).single().body.contains("\"dainters\":1"))
        assertEquals(channel, RtcEngine.joinedChannel())
        // Only Camila is in the channel, so the app joined her channel and did not open a new one.
        assertEquals(listOf(CAMILA), TestWorld.server.peersIn(channel))
        hangUp(video)
    }

    @Test
    fun aDeclinedIncomingCallLeavesARejectedRecord() {
        val main = signIn()
        val since = TestWorld.server.requests().size
        // No coins are given here, which the call back from the history depends on below.
        TestWorld.server.startIncomingCall(VALENTINA, myUid())!!
        val ringing = startedFrom<CallingDialingActivity>(main)
        waitFor("the caller") { ringing.textOf(R.id.name) == "Valentina" }
        ringing.view(R.id.hang_up).performClick()
        waitFor("the ringing screen to close") { ringing.isDestroyed }
        val refusal = calls("b/wit/", since).single()
        // The refusal is the single b/wit/ request, with "dainters":0 and the reply code 5132 that
        // the server's other answered requests in these tests carry too.
        assertTrue(refusal.body.contains("\"dainters\":0") && refusal.code == 5132)
        val row = CallsKit.historyRow("Valentina")
        assertEquals("Rejected Call", row.findViewById<android.widget.TextView>(R.id.call_time)!!.text.toString())

        // Calling her back from the history checks her price against the user's coins (none).
        row.findViewById<View>(R.id.call)!!.performClick()
        // With no coins and Valentina at 100 a minute, the call back stops at the coin check: the
        // coin store opens and no dial starts.
        waitFor("the coin store") { ShadowDialog.getLatestDialog() is GoldCoinsDialog }
        assertEquals("Your coins is not enough", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun callNowOnTheEmptyCallsTabKeepsTheMainScreenOnHome() {
        val main = signIn()
        // Opens the messages tab, and from it the calls list, which is empty because no call has
        // been made yet in this test.
        main.binding.message.performClick()
        main.page<MessageFragment>().requireView().findViewById<View>(R.id.ll_call)!!.performClick()
        // Scans every fragment, because the CallFragment may not exist yet when the wait begins
        // and page() would fail.
        waitFor("the empty call list") {
            main.supportFragmentManager.fragments.any { it is CallFragment && it.view?.findViewById<View>(R.id.empty)?.visibility == View.VISIBLE }
        }
        main.page<CallFragment>().requireView().findViewById<View>(R.id.call_now)!!.performClick()
        // Call now switches the view pager to item 0 (Home) and does not close or restart the main
        // screen.
        waitFor("the Home tab") { main.binding.viewpager.currentItem == 0 }
        assertFalse(main.isFinishing)
        // The Home tab must still load the server's cards after the switch.
        main.wall("hot").waitForServersCards()
    }

    @Test
    fun theCallButtonChecksCoinsAndAvailabilityBeforeDialing() {
        signIn()
        // 50 coins is below Lucia's 80 a minute, so the coin check fails before her being in a
        // call matters.
        giveCoins(50)
        val since = TestWorld.server.requests().size
        val profile = profile(LUCIA)
        profile.view(R.id.ll_RTC).performClick()
        TestWorld.idle()
        assertEquals("Your coins is not enough", ShadowToast.getTextOfLatestToast())
        val store = ShadowDialog.getLatestDialog()
        assertTrue(store is GoldCoinsDialog && store.isShowing)
        // startedScreens empties the queue as it reads, so the offline check below looks only at
        // what starts after it.
        assertTrue(CallsKit.startedScreens(profile).none { it == CallingDialingActivity::class.java.name })

        // Enough coins, but she is offline.
        giveCoins(1000)
        // Now 1000 coins covers Isabella's 60 a minute, so the refusal here comes only from her
        // being offline.
        val offline = profile(ISABELLA)
        offline.view(R.id.ll_RTC).performClick()
        TestWorld.idle()
        assertEquals("The user is not available now", ShadowToast.getTextOfLatestToast())
        assertTrue(CallsKit.startedScreens(offline).none { it == CallingDialingActivity::class.java.name })
        // Neither refusal may reach the server: no request on b/zmvxe/ since the count was taken.
        assertTrue(calls("b/zmvxe/", since).isEmpty())
    }

    @Test
    fun anEvaluationAfterTheCallReachesTheServer() {
        signIn()
        giveCoins(1000)
        val since = TestWorld.server.requests().size
        // The evaluation dialog is shown on hang-up, so it is the latest dialog once hangUp has
        // returned.
        hangUp(call(MARIA, "Maria"))
        val dialog = ShadowDialog.getLatestDialog() as CallEvaluationDialog
        assertTrue(dialog.isShowing)
        // The name loads after the dialog shows, so it is waited for rather than read at once.
        waitFor("the caller's name") { dialog.findViewById<android.widget.TextView>(R.id.name)!!.text == "Maria" }
        dialog.findViewById<View>(R.id.ll_rate)!!.performClick()
        val labels = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)!!
        // The good button is clicked again on each pass because the labels load in the background,
        // and the list may be empty the first time it is read.
        waitFor("the labels") {
            dialog.findViewById<View>(R.id.evaluate_good)!!.performClick()
            rowsOf(labels).isNotEmpty()
        }
        rowsOf(labels).first().performClick()
        dialog.findViewById<View>(R.id.submit)!!.performClick()
        waitFor("the thanks") { ShadowToast.getTextOfLatestToast() == "Thanks for your comments" }
        // Only the POST on b/rsam/ counts; other methods on the same path are ignored.
        val rating = calls("b/rsam/", since).single { it.method == "POST" }
        assertEquals(5132, rating.code)
        // "crntains":3 and "excil":[1] come from the good button and the first label clicked; the
        // bad-rating test expects "crntains":1 and "excil":[11].
        assertTrue(rating.body, rating.body.contains("\"crntains\":3") && rating.body.contains("\"excil\":[1]"))
        // A good rating also sends the chosen label on b/hadfsv/ as tag_list; the bad-rating test
        // expects no such POST.
        assertTrue(calls("b/hadfsv/", since).single { it.method == "POST" }.body.contains("\"tag_list\":[1]"))
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun anIncomingCallOverAChatRingsInAPanelAndAcceptedReachesTheVideoScreen() {
        signIn()
        giveCoins(1000)
        val since = TestWorld.server.requests().size
        // The chat with Elena is open and on top when her call comes in, so the call rings in a
        // panel added to the window manager rather than on a new screen.
        val chat = open<ChatActivity>(android.content.Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("uid", ELENA).putExtra("source", "mg"))
        TestWorld.server.startIncomingCall(ELENA, myUid())!!
        var panel: View? = null
        // The panel is found as the window view holding R.id.pickup, since it is not part of the
        // chat's own layout.
        waitFor("the ringing panel") { panel = CallsKit.windowPanels(chat).firstOrNull { it.findViewById<View>(R.id.pickup) != null }; panel != null }
        assertEquals("Elena", panel!!.findViewById<android.widget.TextView>(R.id.name)!!.text.toString())

        panel!!.findViewById<View>(R.id.pickup)!!.performClick()
        val answering = startedFrom<CallingDialingActivity>(chat)
        val video = startedFrom<VideoChatActivity>(answering)
        assertTrue(calls("b/wit/", since).single().body.contains("\"dainters\":1"))
        // Once the call is answered the panel has to be taken off the window, not only hidden.
        assertTrue(CallsKit.windowPanels(chat).none { it.findViewById<View>(R.id.pickup) != null })
        hangUp(video)
    }

    @Test
    fun anUnansweredIncomingCallHangsUpAfterThirtySecondsAsMissed() {
        val main = signIn()
        val since = TestWorld.server.requests().size
        TestWorld.server.startIncomingCall(NADIA, myUid())!!
        val ringing = startedFrom<CallingDialingActivity>(main)
        // At 29 seconds of ringing nothing is sent: the hang-up comes at 30, not earlier.
        passSeconds(29)
        assertTrue(calls("b/q/", since).isEmpty())
        // One more second makes 30, at which the ringing screen hangs up with one b/q/ request and
        // the history shows the call as missed.
        passSeconds(1)
        waitFor("the ringing screen to close") { ringing.isDestroyed }
        assertEquals(5132, calls("b/q/", since).single().code)
        assertEquals("Missed Call", historyOf("Nadia"))
    }

    @Test
    fun cancellingADialBeforeTheAnswerHangsUp() {
        signIn()
        giveCoins(1000)
        val since = TestWorld.server.requests().size
        // Linh never joins, so the dial is still unanswered when it is cancelled.
        withNoAnchorJoining { // Linh does not come into the channel
            val profile = profile(LINH)
            profile.view(R.id.ll_RTC).performClick()
            val dialing = startedFrom<CallingDialingActivity>(profile)
            // Waiting for the joined channel makes the cancel come after the app has entered the
            // channel, so the hang-up must also leave it.
            waitFor("the channel") { RtcEngine.joinedChannel() != null }
            dialing.view(R.id.hang_up).performClick()
            waitFor("the dialing screen to close") { dialing.isDestroyed }
        }
        assertEquals(5132, calls("b/q/", since).single().code)
        assertNull(RtcEngine.joinedChannel())
        assertEquals("Canceled Call", historyOf("Linh"))
    }

    /** Signs in and chats with Daniela until she calls back; returns her ringing (simulated) call. */
    private fun simulatedCallBack(): CallingDialingActivity {
        val main = signIn()
        val since = TestWorld.server.requests().size
        val chat = open<ChatActivity>(android.content.Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("uid", DANIELA).putExtra("source", "mg"))
        // Both the b/hiozh/ request and a non-null SimulateConfigHolder.simulateConfig are
        // awaited, since replies is read from that config next.
        waitFor("the call-back settings") { calls("b/hiozh/", since).isNotEmpty() && app.events.SimulateConfigHolder.simulateConfig != null }
        val replies = app.events.SimulateConfigHolder.simulateConfig!!.replies
        // Sends exactly the number of messages the config's replies asks for; the call back is
        // expected only after leaving a chat with that many sent.
        repeat(replies) {
            chat.findViewById<android.widget.EditText>(R.id.et_message)!!.setText("hello $it")
            chat.view(R.id.send).performClick()
            TestWorld.idle()
        }
        chat.view(R.id.back).performClick()
        // Leaving the chat brings Daniela's call back, which starts from whatever screen is on
        // top, so the main screen's queue is read.
        val ringing = startedFrom<CallingDialingActivity>(main, "the anchor's call back")
        // The call back comes with one request on b/noaxhu/.
        assertEquals(1, calls("b/noaxhu/", since).size)
        waitFor("the caller") { ringing.textOf(R.id.name) == "Daniela" }
        return ringing
    }

    @Test
    fun afterAChatTheAnchorCallsBackAndTheSimulatedCallConnects() {
        // Taken before signIn, so since counts from before the whole call-back setup.
        val since = TestWorld.server.requests().size
        val ringing = simulatedCallBack()

        // Answering the simulated call dials her.
        ringing.view(R.id.call).performClick()
        val video = startedFrom<VideoChatActivity>(ringing)
        assertEquals(1, calls("b/zmvxe/", since).size)
        hangUp(video)
    }

    @Test
    fun aSimulatedCallHungUpAfterTheAnswerHangsUpItsDial() {
        val since = TestWorld.server.requests().size
        val ringing = simulatedCallBack()
        // Daniela never joins, so after the answer the dial stays unanswered and can be hung up.
        withNoAnchorJoining { // Daniela does not come into the channel
            ringing.view(R.id.call).performClick()
            waitFor("the dial") { RtcEngine.joinedChannel() != null }
            // The hang-up button comes back only after three seconds, so the clock is moved
            // forward before the click.
            passSeconds(3) // the break before the hang-up button shows again
            ringing.view(R.id.hang_up).performClick()
            waitFor("the screen to close") { ringing.isDestroyed }
        }
        assertEquals(5132, calls("b/q/", since).single().code)
        assertNull(RtcEngine.joinedChannel())
    }

    @Test
    fun aPanelCallTheCallerCancelsJustAfterTheChatResumesIsNotPutBack() {
        signIn()
        val chat = open<ChatActivity>(android.content.Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("uid", ELENA).putExtra("source", "mg"))
        val channel = TestWorld.server.startIncomingCall(ELENA, myUid())!!
        waitFor("the ringing panel") { CallsKit.windowPanels(chat).any { it.findViewById<View>(R.id.pickup) != null } }
        // The number of tracker observers while the panel rings; the panel's closing is seen as
        // that number going down.
        val observing = app.tracker.ActivityTracker.instance.observers.size

        // The chat pauses and resumes (the panel comes down, to be put back 300 ms later) and the
        // caller cancels before then.
        CallsKit.built.single { it.get() === chat }.pause().resume()
        // The caller's call_cancel command arrives within the 300 ms before the panel would be put
        // back.
        serverCommand(ELENA, "call_cancel", 7, "{\"channel\":\"$channel\"}")
        waitFor("the panel to close") { app.tracker.ActivityTracker.instance.observers.size < observing }
        // A full second passes, well beyond the 300 ms, so a put-back that had been left scheduled
        // would have run by now.
        passSeconds(1)
        assertTrue(CallsKit.windowPanels(chat).none { it.findViewById<View>(R.id.pickup) != null })
    }

    @Test
    fun theVideoScreenCarriesRoomChatGiftsAndFollowAndEndsWhenTheCoinsRunOut() {
        signIn()
        giveCoins(1000)
        val since = TestWorld.server.requests().size
        val roomMessages = mutableListOf<io.rong.imlib.model.Message>()
        // Collects what the app sends over IM, so the gift's room message can be checked; cleared
        // in finally.
        io.rong.imlib.broker.ImBroker.setOutgoingListener { roomMessages += it }
        try {
            val video = call(SOFIA, "Sofia")
            val channel = RtcEngine.joinedChannel()!!
            val messages = video.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)!!

            // Room chat: the user's text goes to the room and shows; the anchor's answer shows.
            video.findViewById<android.widget.EditText>(R.id.et_message)!!.setText("hello")
            video.view(R.id.send).performClick()
            waitFor("the sent message") { rowsOf(messages).size == 1 }
            // The anchor's line comes in as a chat-room message on the call's channel, from
            // Sofia's id.
            io.rong.imlib.broker.ImBroker.deliverToChatRoom(channel, "$SOFIA", io.rong.message.TextMessage.obtain("hi there"))
            waitFor("the room messages") {
                rowsOf(messages).map { it.findViewById<android.widget.TextView>(R.id.content)!!.text.toString() } == listOf("hello", "hi there")
            }

            // A row the list reuses for another message while a translation is on the way shows
            // the other message's own: "hi there" has no line, whatever comes late for "hola amigo".
            io.rong.imlib.broker.ImBroker.deliverToChatRoom(channel, "$SOFIA", io.rong.message.TextMessage.obtain("hola amigo"))
            // Only "hola amigo" gets a translation line; the wait ends when its row at position 2
            // shows it.
            waitFor("the translation") { rowsOf(messages).getOrNull(2)?.findViewById<View>(R.id.translate)?.visibility == View.VISIBLE }
            val row = messages.findViewHolderForAdapterPosition(1)!!
            // The translation cache key for "hola amigo" in MMKV; an empty value there makes the
            // adapter ask for the translation again.
            val kept = app.chat.CachedTranslationCallback.cacheKey("hola amigo")
            app.events.MmkvStore.getMmkv()!!.encode(kept, "") // not kept: asked again
            // Binding the row to position 2 starts a fresh translation request, then binding it
            // back to position 1 makes it show "hi there" while that request is still on the way.
            messages.adapter!!.bindViewHolder(row, 2)
            messages.adapter!!.bindViewHolder(row, 1)
            // The late translation is awaited in the cache, so it has certainly arrived before the
            // row is checked.
            waitFor("the late translation") { app.events.MmkvStore.getMmkv()!!.decodeString(kept, null) == "hello friend" }
            // The row, now showing "hi there", keeps its translation line hidden whatever the late
            // reply for "hola amigo" was.
            assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.translate)!!.visibility)

            // A gift: paid on the server, shown on the call screen and sent into the room.
            video.view(R.id.send_gift).performClick()
            val gifts = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)!!
            waitFor("the gifts") { rowsOf(gifts).isNotEmpty() }
            // The balloon has no animation (an empty address): it is sent all the same.
            rowsOf(gifts).first { it.findViewById<android.widget.TextView>(R.id.gift_name)!!.text.toString() == "Balloon" }.performClick()
            // The gift panel on the video screen showing proves the gift was taken even without an
            // animation.
            waitFor("the gift on screen") { video.view(R.id.cl_gift_info).visibility == View.VISIBLE }
            // The gift is paid with a single request on b/d/.
            assertEquals(5132, calls("b/d/", since).single().code)
            waitFor("the gift in the room") {
                roomMessages.any { it.targetId == channel && (it.content as? io.rong.message.TextMessage)?.extra?.contains("gift") == true }
            }

            // Follow: the server records it and the button goes away (no loading left open).
            video.view(R.id.follow).performClick()
            waitFor("the follow") { video.view(R.id.follow).visibility == View.GONE }
            // The follow is the POST on la/jqlv/; other methods there are not counted.
            assertEquals(5132, calls("la/jqlv/", since).single { it.method == "POST" }.code)
            waitFor("the loading to close") {
                ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.ownerActivity === video && it.isShowing }
            }

            // The minute's coin update leaves less than the price: the countdown and the coin store.
            serverCommand(SOFIA, "update_coins", 2, "{\"balance\":30,\"left_second\":30}")
            // balance 30 with left_second 30 starts a countdown from 00:30; 00:29 is also accepted
            // in case a second passed before the read.
            waitFor("the countdown") { video.textOf(R.id.last_time).matches(Regex("00:(30|29)")) }
            assertTrue(ShadowDialog.getLatestDialog() is GoldCoinsDialog)
            // The next update, still short, leaves the running countdown as it is.
            passSeconds(15)
            // Halfway through, at 15 seconds, the same update arrives again; if it restarted the
            // countdown the call would still be running 15 seconds later.
            serverCommand(SOFIA, "update_coins", 2, "{\"balance\":30,\"left_second\":30}")
            // 15 plus 15 makes the 30 seconds the first update gave, so the call ends now only if
            // the countdown was left running.
            passSeconds(15)
            waitFor("the end of the call") { video.isDestroyed }
            // The end of the call sends one request on b/q/.
            assertEquals(5132, calls("b/q/", since).single().code)
        } finally {
            // Done in finally so later tests do not feed a list this test no longer reads.
            io.rong.imlib.broker.ImBroker.setOutgoingListener(null)
        }
    }

    @Test
    fun anAcceptedCallTheRemoteSideEndsTakesABadRating() {
        val main = signIn()
        giveCoins(1000)
        val since = TestWorld.server.requests().size
        val channel = TestWorld.server.startIncomingCall(MIA, myUid())!!
        val ringing = startedFrom<CallingDialingActivity>(main)
        waitFor("the caller") { ringing.textOf(R.id.name) == "Mia" }
        ringing.view(R.id.call).performClick()
        val video = startedFrom<VideoChatActivity>(ringing)
        // The ringing screen finishes once the video opens; closing it now means later waits only
        // see the video screen ending.
        CallsKit.closeFinished()

        // Out of coins the server ends the call: the end command and the anchor leaving.
        TestWorld.server.setCoins(myUid(), 0)
        // The end is sent as the server would send it: the call_end command naming the channel and
        // Mia, then her leaving the engine's channel.
        serverCommand(MIA, "call_end", 5, "{\"channel\":\"$channel\",\"uid\":$MIA}")
        RtcEngine.peerLeft(channel, MIA)
        waitFor("the end of the call") { video.isDestroyed }
        // An end from the other side sends nothing on b/q/.
        assertTrue(calls("b/q/", since).isEmpty())
        assertNull(RtcEngine.joinedChannel())
        // The call was ended at once, so 00:00 also matches here, unlike the outgoing test's 00:01
        // to 00:09.
        assertTrue(historyOf("Mia").matches(Regex("00:0[0-9]")))

        // A bad rating: the bad labels, sent with the rating only.
        val dialog = ShadowDialog.getShownDialogs().last { it is CallEvaluationDialog } as CallEvaluationDialog
        // The dialog is taken from the shown dialogs, since other dialogs may have opened after
        // it.
        dialog.findViewById<View>(R.id.ll_rate)!!.performClick()
        dialog.findViewById<View>(R.id.evaluate_bad)!!.performClick()
        val labels = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)!!
        // The bad button is clicked again on each pass while the bad labels load in the
        // background.
        waitFor("the bad labels") {
            dialog.findViewById<View>(R.id.evaluate_bad)!!.performClick()
            rowsOf(labels).isNotEmpty()
        }
        rowsOf(labels).first().performClick()
        dialog.findViewById<View>(R.id.submit)!!.performClick()
        waitFor("the rating") { calls("b/rsam/", since).any { it.method == "POST" } }
        val rating = calls("b/rsam/", since).single { it.method == "POST" }
        assertTrue(rating.body, rating.code == 5132 && rating.body.contains("\"crntains\":1") && rating.body.contains("\"excil\":[11]"))
        // A bad rating sends no label POST on b/hadfsv/, unlike the good one.
        assertTrue(calls("b/hadfsv/", since).none { it.method == "POST" })
    }

    @Test
    fun aDialTheServerRefusesClosesTheDialingScreenWithoutJoining() {
        signIn()
        giveCoins(1000)
        // The server holds 0 while the app still counts 1000, so the app's own coin check passes
        // and the dial reaches the server.
        TestWorld.server.setCoins(myUid(), 0) // the app still counts 1000
        val since = TestWorld.server.requests().size
        val profile = profile(SOFIA)
        profile.view(R.id.ll_RTC).performClick()
        val dialing = startedFrom<CallingDialingActivity>(profile)
        waitFor("the dialing screen to close") { dialing.isDestroyed }
        // The dial's b/zmvxe/ request is answered with code 40200 instead of the 5132 the other
        // tests expect.
        assertEquals(40200, calls("b/zmvxe/", since).single().code)
        assertNull(RtcEngine.joinedChannel())
        // After the refusal no video screen may start, and no channel is joined.
        assertTrue(CallsKit.startedScreens(dialing).none { it == VideoChatActivity::class.java.name })
    }
}
