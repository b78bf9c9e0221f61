package com.open.chat

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.open.chat.page.activity.ChatActivity
import com.open.chat.page.activity.MainActivity
import com.open.chat.page.fragment.SessionFragment
import com.pinkstar.keeping.R
import io.rong.imlib.broker.ImBroker
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test helpers for the Messages area: session rows, chat bubbles, the way into a chat. */

/** Signs a new user in and waits until the app is connected to IM as that user. */
fun signInToIm(): MainActivity {
    val main = signIn()
    TestWorld.waitUntil(what = "the IM connection") { ImBroker.getConnectedUserId() == myUid().toString() }
    return main
}

/** The text of the view [id] in this row, or null if the row has none. */
fun View.textIn(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

/** The session row named [name] the fragment's list shows, or null. */
fun SessionFragment.row(name: String): View? =
    requireView().findViewById<RecyclerView>(R.id.rv)!!.rows().firstOrNull { it.textIn(R.id.name) == name }

/** The unread badge of a session row: its text, or null while it is hidden. */
fun View.badge(): String? = findViewById<TextView>(R.id.unread)!!.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

/** The chat's message rows. */
fun ChatActivity.bubbles(): List<View> = findViewById<RecyclerView>(R.id.rv)!!.rows()

/** The texts of the chat's text bubbles; [received] picks the anchor's (those with a translation line). */
fun ChatActivity.texts(received: Boolean): List<String> =
    bubbles().filter { (it.findViewById<View>(R.id.translate) != null) == received }.mapNotNull { it.textIn(R.id.content) }

/** Builds the screen [from] started last (it must have started one). */
fun <T : android.app.Activity> startedActivity(from: android.app.Activity, type: Class<T>): T {
    val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no activity started")
    org.junit.Assert.assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Opens the chat with [uid] the way the app's screens do (ChatActivity.start). */
fun openChat(from: android.app.Activity, uid: Int, source: String = "im_mg"): ChatActivity {
    ChatActivity.start(from, uid, source)
    return startedActivity(from, ChatActivity::class.java)
}
