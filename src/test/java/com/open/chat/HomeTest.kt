/*
 * Exercises the home tab after sign-in. It covers the anchor wall under its hot, new and followed
 * tabs, the country filter popup, the banner pager, and the newcomer offer with its floating
 * countdown. It also covers the timed online-status rounds and the report of cards seen. Tests
 * wait on views or on the server's recorded requests through TestWorld.waitUntil. Failures come
 * from withFailingServer, whose plain replies the app can't read. Request counts are taken before
 * an action and compared after it, so earlier traffic in the same test can't satisfy a wait.
 */
package com.open.chat

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.open.chat.page.activity.MainActivity
import com.open.chat.page.activity.WebViewActivity
import com.open.chat.page.dialog.NewcomerDialog
import com.open.chat.page.fragment.HomeFragment
import com.pinkstar.keeping.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home tab: anchor wall and its tabs, country filter, banners, newcomer offer. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() = TestWorld.reset()

    /**
     * Idling after the click runs the queued main-looper work, so the tab switch or dialog the
     * click triggers is in place before the next step.
     */
    private fun HomeFragment.click(id: Int) {
        requireView().findViewById<View>(id)!!.performClick()
        TestWorld.idle()
    }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView, its first child, and the banner view
     * holds the pager as its own first child. This path therefore reaches the page views so they
     * can be counted or clicked.
     */
    private fun HomeFragment.bannerPages(): RecyclerView =
        (requireView().findViewById<android.view.ViewGroup>(R.id.banner)!!.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView

    @Test
    fun theWallShowsTheServersAnchorsPerTabAndAnEmptyTabItsText() {
        val main = signIn()
        val home = main.page<HomeFragment>()
        main.wall("hot").waitForServersCards()
        // The server lists 12 anchors on the hot tab; waitForServersCards has already matched the
        // wall to that list.
        assertEquals(12, serverWall("hot").size)

        // The new tab: the anchors who joined in the last week, newest first.
        home.click(R.id.iv_new)
        val new = main.wall("new")
        // The new tab holds six anchors, Valentina first and Daniela second.
        new.waitForCards(6, "Valentina", "Daniela")
        val card = new.requireView().findViewById<RecyclerView>(R.id.rv)!!.getChildAt(0)
        assertEquals("100/min", card.textOf(R.id.price))
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.ll_price)!!.visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.free)!!.visibility)
        // The text starts with a space, then the age, a bar and the country code.
        assertEquals(" 21 | MX", card.textOf(R.id.country_age))
        assertEquals(R.drawable.ic_online_green, card.findViewById<ImageView>(R.id.online_status)!!.imageRes())

        home.click(R.id.iv_followed)
        val followed = main.wall("followed")
        // A new user follows no one, so the followed tab shows its empty view instead of cards.
        TestWorld.waitUntil(what = "the empty text") {
            followed.requireView().findViewById<View>(R.id.empty)!!.visibility == View.VISIBLE
        }
        assertEquals("You haven't followed anyone yet", followed.textOf(R.id.content))
        // The country selector is hidden while the followed tab is open.
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.select_country)!!.visibility)
    }

    @Test
    fun theCountryFilterListsTheServersCountriesAndReloadsTheWall() {
        val first = signIn()
        // The home screen opens while the server fails: no countries, an empty wall.
        fun count(path: String) = TestWorld.server.requests().count { it.path.endsWith(path) }
        val loads = count("la/majhmm/")
        val walls = count("la/hvvz/")
        // A second main screen opens while the server fails, so its country and wall loads both
        // fail. The wait needs both request counts to grow past the counts taken before.
        val main = withFailingServer {
            Robolectric.buildActivity(MainActivity::class.java, first.intent).setup().get().also {
                TestWorld.waitUntil(what = "the failed loads") { count("la/majhmm/") > loads && count("la/hvvz/") > walls }
            }
        }
        val home = main.page<HomeFragment>()
        val hot = main.wall("hot")
        TestWorld.waitUntil(what = "the empty text") { hot.requireView().findViewById<View>(R.id.empty)!!.visibility == View.VISIBLE }
        assertEquals("It's deserted here\u2026", hot.textOf(R.id.content))

        fun openFilter(): RecyclerView {
            // clickAgain first sleeps 510 ms because the app drops a second click on the same view
            // within 500 ms.
            home.requireView().findViewById<View>(R.id.select_country)!!.clickAgain()
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            assertTrue(popup.isShowing)
            return popup.contentView.findViewById(R.id.rv)!!
        }
        // A click loads the countries again; the next one lists them.
        openFilter()
        // With no countries loaded, the first click requests them again. The wait lasts until the
        // country requests with code 5132 outnumber all country requests counted before. The popup
        // is then dismissed so that the next click opens a filled list.
        TestWorld.waitUntil(what = "the countries") {
            TestWorld.server.requests().count { it.path.endsWith("la/majhmm/") && it.code == 5132 } > loads
        }
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss()
        var list = openFilter()
        // 13 rows, with "All" in row 0.
        assertEquals(13, list.adapter!!.itemCount)
        val rows = list.rows().map { it.textOf(R.id.country) }
        assertEquals("\ud83c\udf0f All", rows[0])
        assertTrue(rows.contains("\ud83c\udde8\ud83c\uddf4 Colombia"))
        // Choosing Colombia reloads the wall with code=CO in the query, which leaves one card.
        list.rows().first { it.textOf(R.id.country).endsWith("Colombia") }.performClick()
        hot.waitForCards(1, "Sofia")
        // The selector shows the same prefix as Colombia's row, without the country name.
        assertEquals("\ud83c\udde8\ud83c\uddf4", home.textOf(R.id.select_country))
        assertTrue(TestWorld.server.requests().any { it.path.endsWith("la/hvvz/") && it.query["code"] == "CO" })

        // The choice is marked the next time; "All" brings every anchor back.
        list = openFilter()
        assertTrue(list.rows().first { it.textOf(R.id.country).endsWith("Colombia") }.isSelected)
        // Row 0 clears the filter: the hot wall returns to the server's full list and the selector
        // text becomes empty.
        list.getChildAt(0).performClick()
        hot.waitForServersCards()
        assertEquals("", home.textOf(R.id.select_country))
    }

    @Test
    fun aBannerClickOpensItsPage() {
        val main = signIn()
        val home = main.page<HomeFragment>()
        TestWorld.waitUntil(what = "the banners") { home.bannerPages().adapter?.itemCount == 3 }
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.banner)!!.visibility)
        // nextStartedActivity removes each intent it returns, so this drains the starts queued
        // during sign-in and the next one read is the banner's.
        while (shadowOf(main).nextStartedActivity != null) Unit
        home.bannerPages().getChildAt(0).performClick()
        val started = shadowOf(main).nextStartedActivity
        val page = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        val web = page.findViewById<WebView>(R.id.webView)!!
        // The first banner opens WebViewActivity, which loads the server's base URL followed by
        // page/banner/1.
        assertEquals(TestWorld.server.baseUrl() + "page/banner/1", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun theNewcomerOfferCountsDownAndItsBuyButtonOrdersIt() {
        val main = signIn()
        val home = main.page<HomeFragment>()
        var dialog: NewcomerDialog? = null
        TestWorld.waitUntil(what = "the newcomer dialog") {
            dialog = ShadowDialog.getShownDialogs().filterIsInstance<NewcomerDialog>().firstOrNull()
            dialog?.isShowing == true
        }
        val offer = dialog!!
        assertEquals("$0.99", offer.findViewById<android.widget.TextView>(R.id.price)!!.text.toString())
        assertEquals("80%", offer.findViewById<android.widget.TextView>(R.id.discount)!!.text.toString())
        // Parses the h:m:s countdown into seconds. For example, "23:59:57" gives 23*3600 + 59*60 +
        // 57 = 86397.
        fun seconds(text: String) = text.split(":").map { it.toInt() }.let { (h, m, s) -> h * 3600 + m * 60 + s }
        val time = offer.findViewById<android.widget.TextView>(R.id.time)!!
        val before = seconds(time.text.toString())
        // The offer starts with between 23 and 24 hours left.
        assertTrue(before in 23 * 3600..24 * 3600)
        // advance moves the main looper's clock by 3 s, so the dialog's count drops by exactly 3.
        advance(3)
        assertEquals(before - 3, seconds(time.text.toString()))
        // The floating button counts down as well.
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.newcomer)!!.visibility)
        // The floating button's count may be one second off the dialog's, so it is allowed
        // anywhere from before-4 to before-2.
        assertTrue(seconds(home.textOf(R.id.newcomer)) in before - 4..before - 2)

        // Clicking the price orders goods "n1" for this user, and the server records the order.
        offer.findViewById<View>(R.id.price)!!.performClick()
        TestWorld.waitUntil(what = "the newcomer order") {
            TestWorld.server.orders().any { it.userId == myUid() && it.goodsUid == "n1" }
        }

        // Closed, it opens again from the floating button.
        offer.findViewById<View>(R.id.close)!!.performClick()
        TestWorld.idle()
        assertFalse(offer.isShowing)
        // The floating button shows the same dialog object again.
        home.click(R.id.newcomer)
        assertTrue(offer.isShowing)
    }

    @Test
    fun onlineDotsFollowTheServerEveryTenSecondsAndAFailedRoundChangesNothing() {
        val main = signIn()
        main.page<HomeFragment>().click(R.id.iv_new)
        val new = main.wall("new")
        new.waitForCards(6, "Valentina", "Daniela")
        fun dot() = new.requireView().findViewById<RecyclerView>(R.id.rv)!!.getChildAt(0).findViewById<ImageView>(R.id.online_status)!!
        assertEquals(R.drawable.ic_online_green, dot().imageRes())
        fun statusRounds() = TestWorld.server.requests().count { it.path.endsWith("la/wcvvjd/") && it.userId == myUid() }

        // A round the app can't read leaves the wall as it was.
        val crashed = crashes().size
        val rounds = statusRounds()
        // The 15 s limit leaves room for a round that comes every ten seconds.
        withFailingServer { TestWorld.waitUntil(15_000, "a failed status round") { statusRounds() > rounds } }
        // The pause and idle let the unreadable round be handled. Afterwards there must be no new
        // CrashHandler log and the same six cards.
        Thread.sleep(200)
        TestWorld.idle()
        assertEquals(crashed, crashes().size)
        new.waitForCards(6, "Valentina", "Daniela")

        // Valentina takes another user's call: the next round shows her busy.
        val other = OtherUser()
        // startIncomingCall returns the channel, which hangUp needs to end this call.
        val channel = TestWorld.server.startIncomingCall(20003, other.uid)!!
        try {
            TestWorld.waitUntil(15_000, "Valentina's busy dot") { dot().imageRes() == R.drawable.ic_online_red }
        } finally {
            // Hanging up in finally ends the call even if the wait for the red dot times out.
            other.hangUp(20003, channel)
        }
    }

    @Test
    fun theCardsOnScreenAreReportedWhenTheTabChanges() {
        val main = signIn()
        val home = main.page<HomeFragment>()
        home.click(R.id.iv_new)
        main.wall("new").waitForCards(6, "Valentina", "Daniela")
        // Requests sent before the tab change are skipped, so only the report sent on leaving the
        // new tab can match.
        val sent = TestWorld.server.requests().size
        home.click(R.id.iv_followed)
        fun report() = TestWorld.server.requests().drop(sent)
            .firstOrNull { it.path == "poesy/jolla" && it.body.contains("pinkstar_ancard_view") }?.body
        TestWorld.waitUntil(what = "the card views report") { report() != null }
        val report = report()!!
        // The report must name cards 20003 and 20007 by acuid and give the tab as pat "new".
        assertTrue(report, report.contains("\"acuid\":20003") && report.contains("\"acuid\":20007") && report.contains("\"pat\":\"new\""))
    }

    @Test
    fun aRefreshTheAppCantReadKeepsTheWallAndStopsTheSpinner() {
        val main = signIn()
        val hot = main.wall("hot")
        hot.waitForServersCards()
        val refresh = hot.requireView().findViewById<SwipeRefreshLayout>(R.id.refresh)!!
        val crashed = crashes().size
        val loads = TestWorld.server.requests().count { it.path.endsWith("la/hvvz/") }
        withFailingServer {
            // pull turns the spinner on and calls the refresh listener directly, as the end of a
            // swipe would.
            refresh.pull()
            // The wait needs a new wall request and the spinner off, which shows the failure has
            // been handled.
            TestWorld.waitUntil(what = "the failed reload") {
                TestWorld.server.requests().count { it.path.endsWith("la/hvvz/") } > loads && !refresh.isRefreshing
            }
        }
        assertEquals(crashed, crashes().size)
        // The 12 cards loaded before the refresh are still there.
        assertEquals(12, hot.requireView().findViewById<RecyclerView>(R.id.rv)!!.adapter!!.itemCount)
    }
}
