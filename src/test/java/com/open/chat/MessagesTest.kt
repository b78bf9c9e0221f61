package com.open.chat

import android.view.View
import com.open.chat.page.activity.ChatActivity
import com.open.chat.page.activity.StrangeMessageActivity
import com.open.chat.page.fragment.SessionFragment
import com.pinkstar.keeping.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The conversation list on the Messages page, the stranger folder and the unread counts. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    @Before
    fun setUp() = TestWorld.reset()

    @Test
    fun anAnchorsMessageShowsInTheStrangerFolderWithItsUnreadCountUntilTheChatIsOpened() {
        val main = signInToIm()
        TestWorld.server.sendText(20001, myUid(), "hello there")
        main.binding.message.performClick()
        val sessions = main.page<SessionFragment>()

        // The Messages page: the pinned service account and the stranger folder, which previews
        // the message and counts it; the Messages tab shows the count too.
        TestWorld.waitUntil(what = "the stranger folder's count") { sessions.row("Strange Message")?.badge() == "1" }
        assertEquals("hello there", sessions.row("Strange Message")!!.textIn(R.id.content))
        assertNotNull(sessions.row("Customer Service"))
        TestWorld.waitUntil(what = "the tab's badge") {
            main.binding.unread.visibility == View.VISIBLE && main.binding.unread.text.toString() == "1"
        }

        // The folder lists the anchor's conversation with its count.
        sessions.row("Strange Message")!!.performClick()
        val folder = startedActivity(main, StrangeMessageActivity::class.java)
        val strangers = folder.page<SessionFragment>()
        TestWorld.waitUntil(what = "the anchor's row") { strangers.row("Sofia")?.badge() == "1" }
        assertEquals("hello there", strangers.row("Sofia")!!.textIn(R.id.content))

        // Opening the chat shows the message and clears the count everywhere.
        strangers.row("Sofia")!!.performClick()
        val chat = startedActivity(folder, ChatActivity::class.java)
        TestWorld.waitUntil(what = "the message in the chat") { chat.texts(received = true) == listOf("hello there") }
        TestWorld.waitUntil(what = "the cleared counts") {
            strangers.row("Sofia")?.badge() == null && sessions.row("Strange Message")?.badge() == null &&
                main.binding.unread.visibility == View.GONE
        }
    }
}
