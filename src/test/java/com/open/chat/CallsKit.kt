package com.open.chat

import com.open.chat.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.events.CallManager
import app.tracker.ActivityTracker
import io.rong.imlib.broker.ImBroker
import io.rong.message.CommandMessage
import com.open.chat.page.activity.AnchorDetailActivity
import com.open.chat.page.activity.CallHistoryActivity
import com.open.chat.utils.RTCManager
import com.pinkstar.keeping.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ChatServer

/** Helpers of the call tests: permissions, coins, started screens, the server's call requests. */
object CallsKit {
    /**
     * Anchors of the stand-in server, online but for Isabella and Lucia (the server keeps its calls between tests, so
     * each test calls its own): coins a minute in the comments.
     */
    const val SOFIA = 20001 // 60
    const val CAMILA = 20002 // 80
    const val VALENTINA = 20003 // 100
    const val ISABELLA = 20004 // 60, offline
    const val MIA = 20005 // 120
    const val LUCIA = 20006 // 80, in a call
    const val DANIELA = 20007 // free
    const val MARIA = 20008 // 60
    const val ELENA = 20010 // 100
    const val NADIA = 20011 // 80
    const val LINH = 20012 // 60

    /** Clears what a call left behind in the process and grants the camera and microphone. */
    fun reset() {
        TestWorld.reset()
        built.clear()
        // A new process: no observers of earlier tests' screens (TestWorld.closeTest emptied the stack).
        ActivityTracker.instance.observers.clear()
        RTCManager.leave()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }

    /**
     * Lets the work a test's last screens started (requests after a call) finish while the user is
     * still signed in: the next test's reset would turn them into token-invalid replies and a
     * logout.
     */
    fun settle() {
        var seen = -1
        while (seen != TestWorld.server.requests().size) {
            seen = TestWorld.server.requests().size
            val end = System.currentTimeMillis() + 500
            while (System.currentTimeMillis() < end) { TestWorld.idle(); Thread.sleep(10) }
        }
    }

    /** The server holds [coins] for the signed-in user and the app knows it (as after a refresh). */
    fun giveCoins(coins: Int) {
        TestWorld.server.setCoins(myUid(), coins)
        CallManager.setCoin(coins)
        TestWorld.idle()
    }

    /** The screens the call tests built, to close the finished ones as the system would. */
    val built = mutableListOf<ActivityController<out Activity>>()

    /** Builds and sets up [T] with [intent], kept for [closeFinished]. */
    inline fun <reified T : Activity> open(intent: Intent?): T =
        Robolectric.buildActivity(T::class.java, intent).also { built += it }.setup().get()

    /** Destroys the built screens that have finished (Robolectric leaves them alive). */
    fun closeFinished() {
        built.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        TestWorld.idle()
    }

    /** [TestWorld.waitUntil], closing finished screens on the way. */
    fun waitFor(what: String, done: () -> Boolean) = TestWorld.waitUntil(what = what) { closeFinished(); done() }

    /**
     * The next [T] started (from [from] or any screen: Robolectric keeps one queue), built and set
     * up. Other screens started before it are passed over.
     */
    inline fun <reified T : Activity> startedFrom(from: Activity, what: String = T::class.java.simpleName): T {
        var next: Intent? = null
        waitFor(what) {
            next = next ?: shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == T::class.java.name }
            next != null
        }
        return open<T>(next)
    }

    /** The profile screen of [uid], once it shows the price. */
    fun profile(uid: Int): AnchorDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AnchorDetailActivity::class.java)
            .putExtra("uid", uid).putExtra("source", "wall")
        val profile = open<AnchorDetailActivity>(intent)
        TestWorld.waitUntil(what = "the profile") { profile.textOf(R.id.price).endsWith("/min") }
        return profile
    }

    /** The screens started since the last look, by class name (the queue is emptied). */
    fun startedScreens(from: Activity): List<String> =
        generateSequence { shadowOf(from).nextStartedActivity }.map { it.component!!.className }.toList()

    /** The views the app added to the window manager itself (floating panels). */
    fun windowPanels(activity: Activity): List<View> =
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(activity.windowManager).views

    /**
     * A call command as the server sends it over IM from [anchor] to the signed-in user (for the
     * server's timed ones: the coin update of a new minute, the end when the coins run out).
     */
    fun serverCommand(anchor: Int, name: String, eventType: Int, data: String) {
        ImBroker.deliver("$anchor", "${myUid()}", CommandMessage.obtain(name, "{\"eventType\":$eventType,\"data\":$data}"))
        TestWorld.idle()
    }

    /** Lets [seconds] pass on the app's clock (its countdown timers). */
    fun passSeconds(seconds: Long) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))
    }

    /** The rows of a list on screen, laid out. */
    fun rowsOf(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.rows()
    }

    /** The server's requests on [path] from the signed-in user, made after [since] requests. */
    fun calls(path: String, since: Int = 0): List<ChatServer.Request> =
        TestWorld.server.requests().drop(since).filter { it.path.endsWith(path) && it.userId == myUid() }

    /** The outcome the call history screen shows for the call with [name]. */
    fun historyOf(name: String): String =
        historyRow(name).findViewById<android.widget.TextView>(R.id.call_time)!!.text.toString()

    /** The row of the call with [name] on a call history screen opened for it. */
    fun historyRow(name: String): View {
        // The call's record and the caller's profile are saved in the background after the call;
        // the screen names each record from the saved profile.
        waitFor("the call record") {
            runBlocking {
                withContext(Dispatchers.IO) {
                    AppDatabase.instance!!.callDao().getAllCalls().first().isNotEmpty() &&
                        savedUsers().any { it.nickname == name }
                }
            }
        }
        val list = open<CallHistoryActivity>(null).findViewById<RecyclerView>(R.id.rv)!!
        var row: View? = null
        waitFor("$name in the call history") {
            row = rowsOf(list).firstOrNull { it.findViewById<android.widget.TextView>(R.id.name)!!.text.toString() == name }
            row != null
        }
        return row!!
    }
}
