package com.open.chat

import android.net.Uri
import android.view.View
import com.open.chat.page.activity.ChatActivity
import com.open.chat.page.activity.StrangeMessageActivity
import com.open.chat.page.fragment.SessionFragment
import com.pinkstar.keeping.R
import io.rong.imlib.broker.ImBroker
import io.rong.message.VoiceMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The conversation list on the Messages page, the stranger folder, the unread counts and the message banner. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    @Before
    fun setUp() = TestWorld.reset()

    @Test
    fun anchorsMessagesShowInTheStrangerFolderWithTheirUnreadCountsUntilTheChatIsOpened() {
        val main = signInToIm()
        TestWorld.server.sendText(20001, myUid(), "hello there")
        TestWorld.server.sendText(20002, myUid(), "hi")
        TestWorld.server.sendText(20002, myUid(), "are you free?")
        main.binding.message.performClick()
        val sessions = main.page<SessionFragment>()

        // The Messages page: the pinned service account and the stranger folder, which previews
        // the latest message and counts them all; the Messages tab shows the count too.
        TestWorld.waitUntil(what = "the stranger folder's count") { sessions.row("Strange Message")?.badge() == "3" }
        assertEquals("are you free?", sessions.row("Strange Message")!!.textIn(R.id.content))
        assertNotNull(sessions.row("Customer Service"))
        TestWorld.waitUntil(what = "the tab's badge") {
            main.binding.unread.visibility == View.VISIBLE && main.binding.unread.text.toString() == "3"
        }

        // The folder lists each anchor's conversation with its own count.
        sessions.row("Strange Message")!!.performClick()
        val folder = startedActivity(main, StrangeMessageActivity::class.java)
        val strangers = folder.page<SessionFragment>()
        TestWorld.waitUntil(what = "the anchors' rows") { strangers.row("Sofia")?.badge() == "1" && strangers.row("Camila")?.badge() == "2" }
        assertEquals("hello there", strangers.row("Sofia")!!.textIn(R.id.content))

        // Opening a chat shows its messages and takes its messages off the counts.
        strangers.row("Camila")!!.performClick()
        val chat = startedActivity(folder, ChatActivity::class.java)
        TestWorld.waitUntil(what = "the messages in the chat") { chat.texts(received = true) == listOf("hi", "are you free?") }
        TestWorld.waitUntil(what = "the counts less the read messages") {
            strangers.row("Camila")?.badge() == null && sessions.row("Strange Message")?.badge() == "1" &&
                main.binding.unread.text.toString() == "1"
        }
        assertEquals("1", strangers.row("Sofia")!!.badge())

        // A voice message is previewed as one.
        ImBroker.deliver("20001", "${myUid()}", VoiceMessage.obtain(Uri.parse("file:///voice.amr"), 3))
        TestWorld.waitUntil(what = "the voice preview") { strangers.row("Sofia")?.textIn(R.id.content) == "[Voice]" }
    }

    /** The views the app has put on the screen's window manager (the message banner is one). */
    private fun windowViews(activity: android.app.Activity): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views

    @Test
    @Config(qualifiers = "xhdpi")
    fun aMessageOnTheMainScreenDropsABannerThatOpensTheChat() {
        val main = signInToIm()
        TestWorld.server.sendText(20005, myUid(), "are you there?")
        TestWorld.waitUntil(what = "the banner") { windowViews(main).any { it.textIn(R.id.name) == "Mia" } }
        val banner = windowViews(main).first { it.textIn(R.id.name) == "Mia" }
        assertEquals("are you there?", banner.textIn(R.id.content))
        assertEquals(212, banner.layoutParams.height) // 106dp at two pixels a dp

        banner.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        assertEquals(20005, intent.getIntExtra("uid", 0))
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        TestWorld.waitUntil(what = "the chat") { chat.texts(received = true) == listOf("are you there?") }

        // With the chat on top, a message from another anchor drops no banner.
        TestWorld.server.sendText(20006, myUid(), "hello?")
        val sessions = main.page<SessionFragment>()
        TestWorld.waitUntil(what = "the message listed") { sessions.row("Strange Message")?.textIn(R.id.content) == "hello?" }
        TestWorld.idle()
        assertTrue(windowViews(main).none { it.textIn(R.id.name) == "Lucia" })
        assertTrue(windowViews(chat).none { it.textIn(R.id.name) == "Lucia" })
    }
}
