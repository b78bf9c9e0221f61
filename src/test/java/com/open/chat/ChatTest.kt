/*
 * Robolectric tests that drive the chat screen against TestWorld's fake server and the IM broker.
 * Each test signs in, feeds messages through the server or ImBroker.deliver, opens a chat with
 * openChat, then polls with TestWorld.waitUntil until the views, the recorded requests or the sent
 * list reach the expected state. Outgoing IM messages are collected in sent by a listener
 * registered in setUp right after TestWorld.reset. Request checks count only from a size snapshot
 * taken before the action, so sign-in traffic stays out of the counts.
 */
package com.open.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.CachedTranslationCallback
import app.events.CallManager
import app.events.MmkvStore
import com.open.chat.page.activity.ChatActivity
import com.open.chat.page.activity.ImageDetailActivity
import com.open.chat.page.activity.StrangeMessageActivity
import com.open.chat.page.activity.VideoDetailActivity
import com.open.chat.page.dialog.GoldCoinsDialog
import com.open.chat.page.dialog.SendGiftDialog
import com.open.chat.page.fragment.SessionFragment
import com.pinkstar.keeping.R
import io.rong.imlib.broker.ImBroker
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The chat screen: history, sending text, images and gifts, live messages and their translation. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /**
     * Every message the app hands to the broker for sending, in send order. A copy-on-write list
     * lets the listener add from whatever thread it runs on while the test thread iterates it.
     */
    private val sent = CopyOnWriteArrayList<Message>()

    @Before
    fun setUp() {
        // The world is reset first and the listener registered afterwards, so each test starts
        // from a cleared state and records only its own sends.
        TestWorld.reset()
        ImBroker.setOutgoingListener { sent.add(it) }
    }

    /**
     * Counts the adapter's items rather than the laid-out child views, so messages scrolled off
     * screen are included.
     */
    private fun ChatActivity.messageCount() = findViewById<RecyclerView>(R.id.rv)!!.adapter!!.itemCount

    private fun ChatActivity.scrollToTop() {
        // Bringing position 0 into view first means pull acts as it would with the list at its
        // top, and the oldest rows are among the rows read afterwards.
        findViewById<RecyclerView>(R.id.rv)!!.scrollToPosition(0)
        TestWorld.idle()
    }

    /** The user pulls the list down: the spinner shows and the screen's refresh runs. */
    private fun ChatActivity.pull(): SwipeRefreshLayout {
        // Setting isRefreshing by hand shows the spinner, as a drag would. Callers then wait for
        // it to turn false as the sign that the refresh has finished, whether or not anything
        // loaded.
        val refresh = findViewById<SwipeRefreshLayout>(R.id.refresh)!!
        refresh.isRefreshing = true
        ChatActivity.onRefresh(this)
        return refresh
    }

    /**
     * Requests recorded after the first start entries, where start is a size snapshot taken before
     * the step under test.
     */
    private fun requestsSince(start: Int) = TestWorld.server.requests().drop(start)

    /** Tracker events [name] sent since [start] about the anchor [anchor]. */
    private fun trackerEvents(start: Int, name: String, anchor: Int) = requestsSince(start).count {
        // Matches requests to poesy/jolla whose body holds the quoted event name and an acuid
        // field equal to the anchor, quoted or not. The trailing \b stops a prefix match:
        // "acuid":"20003" and "acuid":20003 count for 20003, but "acuid":200031 does not.
        it.path == "poesy/jolla" && it.body.contains("\"$name\"") && Regex("\"acuid\":\"?$anchor\\b").containsMatchIn(it.body)
    }

    /** The gift sheet's grid, once filled (the sheet fills it 100 ms after it shows). */
    private fun gifts(sheet: SendGiftDialog): RecyclerView = sheet.findViewById<RecyclerView>(R.id.rv)!!.also { grid ->
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Advancing the main looper by 100 ms alone does not prove the rows are bound, so this
        // also polls until a row named Rose appears.
        TestWorld.waitUntil(what = "the gifts") { grid.rows().any { it.textIn(R.id.gift_name) == "Rose" } }
    }

    @Test
    fun theChatShowsTheLatestHistoryAndPullingLoadsTheOlder() {
        // Waiting for the unread count of 55 ensures all the history is stored before the chat
        // opens. The first page then shows 50 messages, and one pull brings the remaining 5 for
        // 55.
        val main = signInToIm()
        for (i in 1..55) TestWorld.server.sendText(20001, myUid(), "message $i")
        TestWorld.waitUntil(what = "the messages counted") { main.binding.unread.text.toString() == "55" }
        val chat = openChat(main, 20001)
        TestWorld.waitUntil(what = "the latest page") { chat.messageCount() == 50 }
        assertEquals("message 55", chat.texts(received = true).last())

        chat.scrollToTop()
        val refresh = chat.pull()
        // Both conditions are required: the count proves the older page arrived, and the stopped
        // spinner proves the refresh finished.
        TestWorld.waitUntil(what = "the older messages") { chat.messageCount() == 55 && !refresh.isRefreshing }
        chat.scrollToTop()
        assertEquals("message 1", chat.texts(received = true).first())

        // Nothing older: the spinner stops and the list stays.
        chat.pull()
        TestWorld.waitUntil(what = "the spinner to stop") { !refresh.isRefreshing }
        assertEquals(55, chat.messageCount())
    }

    @Test
    fun aTextAndAnImageSentFromTheChatReachTheAnchorAndShowAsBubbles() {
        val main = signInToIm()
        // Snapshot before the chat opens, so the report counts below cover only this chat's sends.
        val start = TestWorld.server.requests().size
        val chat = openChat(main, 20002)

        // An empty field sends nothing; the send button and the keyboard's done key send the text.
        val field = chat.findViewById<EditText>(R.id.et_message)!!
        // Pressing send with the field empty must send nothing; this is proven below, where sent
        // ends with exactly two messages after three send actions.
        chat.view(R.id.send).performClick()
        field.setText("hi Camila")
        chat.view(R.id.send).performClick()
        // A successful send clears the field.
        assertEquals("", field.text.toString())
        field.setText("how are you?")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The app's event bus hands each event over in a coroutine of its own, so two sends close
        // together may show in either order.
        TestWorld.waitUntil(what = "the text bubbles") { chat.texts(received = false).sorted() == listOf("hi Camila", "how are you?") }
        TestWorld.waitUntil(what = "the texts sent") { sent.size == 2 }
        // Unlike the bubbles, the broker's list keeps the order of the sends.
        assertEquals(listOf("hi Camila", "how are you?"), sent.map { (it.content as TextMessage).content })
        assertEquals("20002", sent.first().targetId)
        // One report per text: two texts give exactly two pinkstar_cl_re_im events for 20002.
        TestWorld.waitUntil(what = "the sent messages' reports") { trackerEvents(start, "pinkstar_cl_re_im", 20002) == 2 }

        // A 2048-byte temporary file whose bytes run 0, 1, ... 255 and repeat, since toByte wraps
        // every 256.
        val image = File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        chat.view(R.id.select_image).performClick()
        // Answers the picker the chat started for a result with RESULT_OK and the file's Uri, as a
        // gallery would.
        val pick = shadowOf(chat).nextStartedActivityForResult
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        TestWorld.waitUntil(what = "the image sent") { sent.any { it.content is ImageMessage } }
        // The image is the latest send, so its localUri must be the picked file's Uri.
        assertEquals(Uri.fromFile(image), (sent.last().content as ImageMessage).localUri)
        TestWorld.waitUntil(what = "the image bubble") { chat.bubbles().any { it.findViewById<View>(R.id.image) != null } }
        // Tapping the image bubble opens a viewer whose image_url extra is the same Uri as a
        // string.
        chat.bubbles().first { it.findViewById<View>(R.id.image) != null }.findViewById<View>(R.id.image)!!.performClick()
        assertEquals(Uri.fromFile(image).toString(), shadowOf(chat).nextStartedActivity.getStringExtra("image_url"))

        // Each send tells the server the user wrote to the anchor.
        TestWorld.waitUntil(what = "the three reports") {
            // Three sends (two texts and the image) must each produce one tk/e_lp/ request with
            // dialons 20002 and event 6.
            requestsSince(start).count { it.path.endsWith("tk/e_lp/") && it.query["dialons"] == "20002" && it.query["event"] == "6" } == 3
        }

        // Having written, the conversation leaves the stranger folder for the Messages page.
        chat.view(R.id.back).performClick()
        assertTrue(chat.isFinishing)
        main.binding.message.performClick()
        val sessions = main.page<SessionFragment>()
        // The session row's preview shows the last message, the image, as [Photo].
        TestWorld.waitUntil(what = "the conversation on the Messages page") { sessions.row("Camila")?.textIn(R.id.content) == "[Photo]" }
    }

    @Test
    fun aMessageArrivingWhileTheChatIsOpenShowsWithItsTranslation() {
        val main = signInToIm()
        val start = TestWorld.server.requests().size
        val chat = openChat(main, 20003)
        // Letting the chat finish starting before anything arrives makes the messages below live
        // deliveries rather than history.
        TestWorld.idle()
        // The message from 20004 must not reach the 20003 chat; the next wait demands exactly one
        // received text.
        TestWorld.server.sendText(20004, myUid(), "hola")
        TestWorld.server.sendText(20003, myUid(), "hola amigo")
        TestWorld.waitUntil(what = "the live message") { chat.texts(received = true) == listOf("hola amigo") }
        TestWorld.waitUntil(what = "the translation") { chat.translations() == listOf("hello friend") }
        TestWorld.waitUntil(what = "the received and viewed reports") {
            // Exactly one received report and one viewed report for the single live message.
            trackerEvents(start, "pinkstar_cl_ry_re", 20003) == 1 && trackerEvents(start, "pinkstar_cl_ry_view", 20003) == 1
        }
        assertEquals(listOf("hola amigo"), chat.texts(received = true))

        // An English text gets no translation line; the same text again is translated from what
        // was kept, without asking the server.
        TestWorld.waitUntil(what = "the translation kept") {
            MmkvStore.getMmkv()!!.decodeString(CachedTranslationCallback.cacheKey("hola amigo"), null) == "hello friend"
        }
        TestWorld.server.sendText(20003, myUid(), "good morning")
        TestWorld.waitUntil(what = "the English text translated") {
            // The English text still reaches the translate path and gets a 200; the check two
            // steps down shows it produced no visible line.
            requestsSince(start).any { it.path == "language/translate/v2" && it.query["q"] == "good morning" && it.code == 200 }
        }
        TestWorld.server.sendText(20003, myUid(), "hola amigo")
        // Two lines for three texts: the two Spanish ones are translated and good morning gets
        // none.
        TestWorld.waitUntil(what = "the second translation") { chat.translations() == listOf("hello friend", "hello friend") }
        assertEquals(listOf("hola amigo", "good morning", "hola amigo"), chat.texts(received = true))
        // Only one translate request for hola amigo, so the second copy was served from the MMKV
        // entry.
        assertEquals(1, requestsSince(start).count { it.path == "language/translate/v2" && it.query["q"] == "hola amigo" })

        // A row the list reuses for another message while a translation is on the way shows the
        // other message's own: "good morning" has no line, whatever comes late for "hola amigo".
        val list = chat.findViewById<RecyclerView>(R.id.rv)!!
        // The view holder at position 2 (the second hola amigo) is reused below for other
        // positions.
        val row = list.findViewHolderForAdapterPosition(2)!!
        MmkvStore.getMmkv()!!.encode(CachedTranslationCallback.cacheKey("hola amigo"), "") // not kept: asked again
        // Binding to position 0 starts a translation for hola amigo, and the immediate rebind to
        // position 1 makes the row show good morning before that answer comes back.
        list.adapter!!.bindViewHolder(row, 0)
        list.adapter!!.bindViewHolder(row, 1)
        TestWorld.waitUntil(what = "the late translation") {
            MmkvStore.getMmkv()!!.decodeString(CachedTranslationCallback.cacheKey("hola amigo"), null) == "hello friend"
        }
        // Once the late translation is stored, the row must still show good morning's state with
        // no translation line.
        TestWorld.idle()
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.translate)!!.visibility)
        // Rebinding to position 2 restores the row's own message for the rest of the test.
        list.adapter!!.bindViewHolder(row, 2)

        // A call notice shows the call's length, its hours folded into the minutes.
        ImBroker.deliver("20003", "${myUid()}", InformationNotificationMessage.obtain("call").apply {
            // Worked example: 01:05:30 folds 1 hour into 60 + 5 = 65 minutes, so the notice reads
            // 65m:30s.
            extra = "{\"data\":{\"duration\":\"01:05:30\"}}"
        })
        TestWorld.waitUntil(what = "the call notice") { chat.bubbles().any { it.textIn(R.id.content) == "Outgoning call: 65m:30s" } }

        // What arrived while the chat was open counts as read once the user goes back.
        TestWorld.waitUntil(what = "all counted") { main.binding.unread.text.toString() == "4" }
        chat.view(R.id.back).performClick()
        // After going back, only the 20004 message, whose chat was never opened, stays unread.
        TestWorld.waitUntil(what = "the other anchor's message left") {
            main.binding.unread.visibility == View.VISIBLE && main.binding.unread.text.toString() == "1"
        }
    }

    /**
     * Only translation lines currently visible are read, so rows without a line or with a hidden
     * one are skipped.
     */
    private fun ChatActivity.translations(): List<String> = bubbles().mapNotNull { row ->
        row.findViewById<TextView>(R.id.translate)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()
    }

    @Test
    fun aGiftLowersTheBalanceAndShowsAGiftBubble() {
        val main = signInToIm()
        // The server and the app-side balance are both set to 100, so the gift is allowed locally
        // and charged remotely.
        TestWorld.server.setCoins(myUid(), 100)
        CallManager.setCoin(100)
        val start = TestWorld.server.requests().size
        val chat = openChat(main, 20001)

        chat.view(R.id.send_gift).performClick()
        val sheet = ShadowDialog.getLatestDialog() as SendGiftDialog
        assertEquals("100", sheet.findViewById<TextView>(R.id.coins)!!.text.toString())
        gifts(sheet).rows().first { it.textIn(R.id.gift_name) == "Rose" }.performClick()

        TestWorld.waitUntil(what = "the gift bubble") { chat.bubbles().any { it.findViewById<View>(R.id.iv_gift) != null } }
        TestWorld.waitUntil(what = "the gift message") { sent.any { (it.content as? TextMessage)?.extra?.contains("\"gift\"") == true } }
        assertEquals("20001", sent.last().targetId)
        // The gift must produce a b/d/ request that returned code 5132.
        assertTrue(requestsSince(start).any { it.path.endsWith("b/d/") && it.code == 5132 })
        chat.view(R.id.send_gift).performClick()
        // Reopening the sheet shows 90 after sending Rose from 100, so here Rose costs 10 coins.
        assertEquals("90", sheet.findViewById<TextView>(R.id.coins)!!.text.toString())
    }

    @Test
    fun aGiftTheBalanceCannotPayOpensTheCoinStore() {
        val main = signInToIm()
        // No coins are set, so the app-side balance cannot pay for Rose.
        val chat = openChat(main, 20001)

        // Too few coins on the app's side: the coin store opens instead.
        chat.view(R.id.send_gift).performClick()
        val sheet = ShadowDialog.getLatestDialog() as SendGiftDialog
        gifts(sheet).rows().first { it.textIn(R.id.gift_name) == "Rose" }.performClick()
        assertEquals("Your coins is not enough", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog() is GoldCoinsDialog)
    }

    @Test
    fun theHeaderOpensTheAnchorsMediaAndTheServiceChatHidesTheAnchorActions() {
        val main = signInToIm()
        val chat = openChat(main, 20001)
        val strip = chat.findViewById<RecyclerView>(R.id.image_video_rv)!!
        // The header is ready once the name reads Sofia and the media strip holds 5 items; item 0
        // opens an image and item 4 a video.
        TestWorld.waitUntil(what = "the media strip") { chat.textOf(R.id.name) == "Sofia" && strip.childCount == 5 }
        strip.getChildAt(0).performClick()
        assertEquals(ImageDetailActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
        strip.getChildAt(4).performClick()
        val video = shadowOf(chat).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, video.component!!.className)
        // The video screen receives the anchor's uid as an extra.
        assertEquals(20001, video.getIntExtra("uid", 0))

        // The message is delivered straight from 10001 so the service conversation has content to
        // show.
        ImBroker.deliver("10001", myUid().toString(), TextMessage.obtain("How can we help?"))
        TestWorld.waitUntil(what = "the service message counted") { main.binding.unread.text.toString() == "1" }
        val service = openChat(main, 10001)
        TestWorld.waitUntil(what = "the service chat") {
            service.textOf(R.id.name) == "System Service" && service.texts(received = true) == listOf("How can we help?")
        }
        // In the service chat, the more, gift and video-call buttons are all hidden.
        for (id in listOf(R.id.more, R.id.send_gift, R.id.call_video)) assertEquals(View.GONE, service.view(id).visibility)
    }

    @Test
    fun withTheImConnectionDownTheScreensStopWaitingWithoutACrash() {
        val main = signInToIm()
        TestWorld.server.sendText(20001, myUid(), "hello")
        main.binding.message.performClick()
        val sessions = main.page<SessionFragment>()
        // A message from 20001 to a user who has not written lands in the Strange Message folder,
        // shown here with badge 1.
        TestWorld.waitUntil(what = "the stranger folder") { sessions.row("Strange Message")?.badge() == "1" }
        // Count of CrashHandler logs so far, so only crashes after the IM logout are compared.
        val crashes = ShadowLog.getLogsForTag("CrashHandler").size
        ImBroker.logout()
        TestWorld.idle()

        sessions.row("Strange Message")!!.performClick()
        // The stranger folder still opens with IM down.
        startedActivity(main, StrangeMessageActivity::class.java)
        val chat = openChat(main, 20001)
        val refresh = chat.pull()
        TestWorld.waitUntil(what = "the spinner to stop") { !refresh.isRefreshing }
        // With IM down, a pull ends with the spinner stopped and no messages.
        assertEquals(0, chat.messageCount())
        // Comparing against an empty list puts any new throwables into the failure message.
        assertEquals(listOf<Throwable>(), ShadowLog.getLogsForTag("CrashHandler").drop(crashes).map { it.throwable })
    }
}
