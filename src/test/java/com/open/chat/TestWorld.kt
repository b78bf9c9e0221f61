package com.open.chat

import android.app.Activity
import android.os.Looper
import app.tracker.ActivityTracker
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.first
import androidx.test.platform.app.InstrumentationRegistry
import app.events.CallManager
import app.events.MmkvStore
import io.rong.imlib.broker.ImBroker
import org.robolectric.Shadows.shadowOf
import server.ChatServer

/**
 * The outside world of the tests: the stand-in REST server on loopback (started once, the app's
 * server setting pointed at it), a reset of the app's process-wide state before each test, and
 * the end of what each test left running.
 */
object TestWorld {
    val server: ChatServer by lazy {
        // Starting the server wires the IM and RTC stand-ins to it.
        ChatServer().start().also { System.setProperty("chat.server.url", it.baseUrl()) }
    }

    /** Starts the server (once) and clears what the app keeps between starts of its process. */
    fun reset() {
        server
        ImBroker.reset()
        CallManager.userLiveData.value = null
        CallManager.lastToken = ""
        CallManager.busy = false
        // Held per process: the previous test's anchor's call-back settings would pass for the next one's.
        app.events.SimulateConfigHolder.simulateConfig = null
        MmkvStore.getMmkv()?.clearAll()
        // The app's database outlives each test's application: start each test with it empty.
        kotlin.concurrent.thread { com.open.chat.room.AppDatabase.instance?.clearAllTables() }.join()
        idle()
    }

    /**
     * Ends what a test left running, before Robolectric empties the main looper
     * (TestApplication.onTerminate): its dialogs and screens close, its application's background
     * work stops, its requests and the events it sent on the shared flows finish, and the main looper
     * runs until nothing more comes. A resumption dropped with the looper would leave its collector
     * on the app's shared event flows for good, and they pass nothing on past it.
     */
    fun closeTest() {
        org.robolectric.shadows.ShadowDialog.getShownDialogs().forEach { runCatching { it.dismiss() } }
        ActivityTracker.instance.activities.toTypedArray().map { it as Activity }.filter { !it.isDestroyed }
            .forEach {
                runCatching { InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) }
                // As the system does after onDestroy: the screen's window goes, with its layout listeners.
                runCatching { it.windowManager.removeViewImmediate(it.window.decorView) }
            }
        ActivityTracker.instance.activities.clear()
        ActivityTracker.instance.resumed.clear()
        MyApplication.instance?.applicationScope?.cancel()
        val end = System.currentTimeMillis() + 10_000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < end) {
            val working = listOf(app.events.EventDispatcher.scope, com.open.chat.utils.RTCManager.scope)
                .any { it.coroutineContext.job.children.any() }
            if (working || !shadowOf(Looper.getMainLooper()).isIdle || app.chat.HttpClients.okHttpClient.dispatcher.runningCallsCount() > 0) {
                runCatching { idle() } // what the closed screens' late replies still touch
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(10)
        }
    }

    /** Runs the main looper until nothing is due. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lets the app's background work (network calls, IM and RTC callbacks) and the main looper run
     * until [done] holds; fails after [timeoutMs].
     */
    fun waitUntil(timeoutMs: Long = 10_000, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }
}

/** The view [id] of this screen (it must be there). */
fun android.app.Activity.view(id: Int): android.view.View = findViewById(id)!!

/** The text the view [id] of this screen shows. */
fun android.app.Activity.textOf(id: Int): String = (findViewById<android.widget.TextView>(id)!!).text.toString()

/** The fragment of type [T] this screen hosts (for instance a main-screen page). */
inline fun <reified T : androidx.fragment.app.Fragment> androidx.fragment.app.FragmentActivity.page(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().first()

/** The text the view [id] of this fragment shows. */
fun androidx.fragment.app.Fragment.textOf(id: Int): String =
    requireView().findViewById<android.widget.TextView>(id)!!.text.toString()

/**
 * Signs a new user in through the real login screen (agreement ticked, login clicked) and opens
 * the main screen it starts. Returns the main screen.
 */
fun signIn(): com.open.chat.page.activity.MainActivity {
    val login = org.robolectric.Robolectric.buildActivity(com.open.chat.page.activity.LoginActivity::class.java).setup().get()
    TestWorld.waitUntil(what = "the login button") {
        login.view(com.pinkstar.keeping.R.id.login).visibility == android.view.View.VISIBLE
    }
    login.view(com.pinkstar.keeping.R.id.agree_check).performClick()
    TestWorld.idle()
    login.view(com.pinkstar.keeping.R.id.login).performClick()
    var next: android.content.Intent? = null
    TestWorld.waitUntil(what = "the main screen") {
        next = next ?: org.robolectric.Shadows.shadowOf(login).nextStartedActivity
        next != null
    }
    return org.robolectric.Robolectric.buildActivity(com.open.chat.page.activity.MainActivity::class.java, next)
        .setup().get()
}

/** The signed-in user's uid. */
fun myUid(): Int = app.events.CallManager.userLiveData.value!!.uid

/** The last dialog of type [T] shown (another, such as the newcomer offer, may have opened after it). */
inline fun <reified T : android.app.Dialog> shown(): T =
    org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<T>().last()

/** The users the app saved in its database. */
fun savedUsers(): List<com.open.chat.bean.UserInfoBean> = kotlinx.coroutines.runBlocking {
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        app.user.dao.UserStore.getInstance().getAllFlow().first()
    }
}
