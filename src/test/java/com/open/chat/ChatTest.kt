package com.open.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.events.CallManager
import com.open.chat.page.activity.ChatActivity
import com.open.chat.page.dialog.SendGiftDialog
import com.open.chat.page.fragment.SessionFragment
import com.pinkstar.keeping.R
import io.rong.imlib.broker.ImBroker
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** The chat screen: history, sending text, images and gifts, live messages and their translation. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    private val sent = CopyOnWriteArrayList<Message>()

    @Before
    fun setUp() {
        TestWorld.reset()
        ImBroker.setOutgoingListener { sent.add(it) }
    }

    private fun ChatActivity.messageCount() = findViewById<RecyclerView>(R.id.rv)!!.adapter!!.itemCount

    private fun requestsSince(start: Int) = TestWorld.server.requests().drop(start)

    @Test
    fun theChatShowsTheLatestHistoryAndPullingLoadsTheOlder() {
        val main = signInToIm()
        for (i in 1..55) TestWorld.server.sendText(20001, myUid(), "message $i")
        TestWorld.waitUntil(what = "the messages counted") { main.binding.unread.text.toString() == "55" }
        val chat = openChat(main, 20001)
        TestWorld.waitUntil(what = "the latest page") { chat.messageCount() == 50 }
        assertEquals("message 55", chat.texts(received = true).last())

        chat.findViewById<RecyclerView>(R.id.rv)!!.scrollToPosition(0)
        TestWorld.idle()
        ChatActivity.onRefresh(chat)
        TestWorld.waitUntil(what = "the older messages") { chat.messageCount() == 55 }
        chat.findViewById<RecyclerView>(R.id.rv)!!.scrollToPosition(0)
        TestWorld.idle()
        assertEquals("message 1", chat.texts(received = true).first())
    }

    @Test
    fun aTextAndAnImageSentFromTheChatReachTheAnchorAndShowAsBubbles() {
        val main = signInToIm()
        val start = TestWorld.server.requests().size
        val chat = openChat(main, 20002)

        chat.findViewById<EditText>(R.id.et_message)!!.setText("hi Camila")
        chat.view(R.id.send).performClick()
        TestWorld.waitUntil(what = "the text bubble") { chat.texts(received = false) == listOf("hi Camila") }
        TestWorld.waitUntil(what = "the text sent") { sent.any { (it.content as? TextMessage)?.content == "hi Camila" } }
        assertEquals("20002", sent.first().targetId)
        assertEquals("", chat.findViewById<EditText>(R.id.et_message)!!.text.toString())

        val image = File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        chat.view(R.id.select_image).performClick()
        val pick = shadowOf(chat).nextStartedActivityForResult
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        TestWorld.waitUntil(what = "the image sent") { sent.any { it.content is ImageMessage } }
        TestWorld.waitUntil(what = "the image bubble") { chat.bubbles().any { it.findViewById<View>(R.id.image) != null } }
        assertEquals(Uri.fromFile(image), (sent.last().content as ImageMessage).localUri)

        // Each send tells the server the user wrote to the anchor.
        TestWorld.waitUntil(what = "the two reports") {
            requestsSince(start).count { it.path.endsWith("tk/e_lp/") && it.query["dialons"] == "20002" && it.query["event"] == "6" } == 2
        }

        // Having written, the conversation leaves the stranger folder for the Messages page.
        chat.view(R.id.back).performClick()
        assertTrue(chat.isFinishing)
        main.binding.message.performClick()
        val sessions = main.page<SessionFragment>()
        TestWorld.waitUntil(what = "the conversation on the Messages page") { sessions.row("Camila")?.textIn(R.id.content) == "[Photo]" }
    }

    @Test
    fun aMessageArrivingWhileTheChatIsOpenShowsWithItsTranslation() {
        val main = signInToIm()
        val chat = openChat(main, 20003)
        TestWorld.idle()
        TestWorld.server.sendText(20004, myUid(), "hola")
        TestWorld.server.sendText(20003, myUid(), "hola amigo")
        TestWorld.waitUntil(what = "the live message") { chat.texts(received = true) == listOf("hola amigo") }
        TestWorld.waitUntil(what = "the translation") {
            chat.bubbles().any { it.findViewById<View>(R.id.translate)?.visibility == View.VISIBLE && it.textIn(R.id.translate) == "hello friend" }
        }
        assertEquals(listOf("hola amigo"), chat.texts(received = true))
    }

    @Test
    fun aGiftLowersTheBalanceAndShowsAGiftBubble() {
        val main = signInToIm()
        TestWorld.server.setCoins(myUid(), 100)
        CallManager.setCoin(100)
        val start = TestWorld.server.requests().size
        val chat = openChat(main, 20001)

        chat.view(R.id.send_gift).performClick()
        val sheet = ShadowDialog.getLatestDialog() as SendGiftDialog
        val grid = sheet.findViewById<RecyclerView>(R.id.rv)!!
        TestWorld.waitUntil(what = "the gifts") { grid.rows().any { it.textIn(R.id.gift_name) == "Rose" } }
        assertEquals("100", sheet.findViewById<android.widget.TextView>(R.id.coins)!!.text.toString())
        grid.rows().first { it.textIn(R.id.gift_name) == "Rose" }.performClick()

        TestWorld.waitUntil(what = "the gift bubble") { chat.bubbles().any { it.findViewById<View>(R.id.iv_gift) != null } }
        TestWorld.waitUntil(what = "the gift message") { sent.any { (it.content as? TextMessage)?.extra?.contains("gift") == true } }
        assertEquals(90, CallManager.userLiveData.value!!.coin)
        assertTrue(requestsSince(start).any { it.path.endsWith("b/d/") && it.code == 5132 })
    }
}
