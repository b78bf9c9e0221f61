package com.open.chat

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.RequestInterceptor
import com.google.gson.JsonParser
import com.open.chat.page.fragment.AnchorWallFragment
import com.pinkstar.keeping.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** Helpers of the home and anchor tests. */

/** The anchor wall page of [type] ("hot", "new", "followed") once it is on screen. */
fun FragmentActivity.wall(type: String): AnchorWallFragment {
    var page: AnchorWallFragment? = null
    TestWorld.waitUntil(what = "the $type wall") {
        page = supportFragmentManager.fragments.filterIsInstance<AnchorWallFragment>()
            .firstOrNull { it.isAdded && it.type == type && it.view != null }
        page != null
    }
    return page!!
}

/** The drawable resource this image shows. */
fun android.widget.ImageView.imageRes(): Int = shadowOf(drawable).createdFromResId

/** Clicks this view again: the app drops a second click on a view within 500 ms (real time). */
fun View.clickAgain() {
    Thread.sleep(510)
    performClick()
    TestWorld.idle()
}

/** The rows a list shows now. */
fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

fun View.textOf(id: Int): String = findViewById<TextView>(id)!!.text.toString()

/** The names on the cards this wall shows, once their avatars are in. */
fun AnchorWallFragment.cardNames(): List<String> =
    requireView().findViewById<RecyclerView>(R.id.rv)!!.rows()
        .filter { it.findViewById<View>(R.id.name)!!.visibility == View.VISIBLE }.map { it.textOf(R.id.name) }

/** Waits until the wall shows [count] cards in all, the first ones named [first]. */
fun AnchorWallFragment.waitForCards(count: Int, vararg first: String) {
    val rv = requireView().findViewById<RecyclerView>(R.id.rv)!!
    TestWorld.waitUntil(what = "$count cards starting ${first.toList()} on the $type wall") {
        rv.adapter!!.itemCount == count && cardNames().take(first.size) == first.toList()
    }
}

/** Waits until the wall shows the anchors the server lists for its tab, in the server's order. */
fun AnchorWallFragment.waitForServersCards() {
    val names = serverWall(type)
    waitForCards(names.size, *names.take(2).toTypedArray())
}

/** Pulls the list down as a finger would end the gesture: the spinner shows and the listener runs. */
fun SwipeRefreshLayout.pull() {
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    isRefreshing = true
    (listener.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** Lets the main looper's clock run on by [seconds]. */
fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** Runs [block] while the server answers in plain JSON, which the app can't read (a failing server). */
fun <T> withFailingServer(block: () -> T): T {
    TestWorld.server.setPlainReplies(true)
    try {
        return block()
    } finally {
        TestWorld.server.setPlainReplies(false)
    }
}

/**
 * Empties the Room database, as on a new device: its object outlives the tests' applications, so
 * anchors cached (with their follow flag) by an earlier test would show instead of the server's.
 */
fun freshDatabase() = kotlin.concurrent.thread { com.open.chat.room.AppDatabase.instance?.clearAllTables() }.join()

/** Crashes the app's handler logged so far. */
fun crashes() = org.robolectric.shadows.ShadowLog.getLogsForTag("CrashHandler")

/** A client of the stand-in server that reads its replies as the app does. */
private val http = OkHttpClient.Builder().addInterceptor(RequestInterceptor(0)).build()

/** The data of the server's reply to [method] [path] (JSON [body]) for the user of [token]. */
private fun api(method: String, path: String, body: String?, token: String?): com.google.gson.JsonElement? {
    val request = Request.Builder().url(TestWorld.server.baseUrl() + "mqbcfeyd/" + path)
        .method(method, body?.toRequestBody("application/json".toMediaType()))
    if (token != null) request.header("VVTZ", token)
    http.newCall(request.build()).execute().use { response ->
        return JsonParser.parseString(response.body!!.string()).asJsonObject.get("teok")
    }
}

/** The names the server lists on the wall [tab] for the signed-in user, in its order. */
fun serverWall(tab: String): List<String> =
    api("GET", "la/hvvz/?tab_type=$tab", null, app.events.CallManager.lastToken)!!.asJsonObject
        .getAsJsonArray("semolks").map { it.asJsonObject.get("conjuncles").asString }

/** Another user of the server, signed up from another device. */
class OtherUser {
    private val token: String
    val uid: Int

    init {
        val reply = api("POST", "la/w/", """{"distssions":"${UUID.randomUUID()}"}""", null)!!.asJsonObject
        uid = reply.get("dialons").asInt
        token = reply.get("interasons").asString
    }

    /** Hangs up the call [channel] with [anchorUid]. */
    fun hangUp(anchorUid: Int, channel: String) {
        api("POST", "b/q/", """{"dialons":$anchorUid,"didation":"$channel"}""", token)
    }
}
