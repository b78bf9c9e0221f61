/*
 * Robolectric tests that walk from sign-in through the new tab to an anchor's profile, then check
 * its fields, the photo viewer, the video player and the follow list. Each test starts from a
 * reset test world and a fresh database, and each screen opened by a click is rebuilt from its
 * started intent by opened.
 */
package com.open.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.mx.oblenex.MXVideo
import com.open.chat.page.activity.AnchorDetailActivity
import com.open.chat.page.activity.ChatActivity
import com.open.chat.page.activity.ImageDetailActivity
import com.open.chat.page.activity.MainActivity
import com.open.chat.page.activity.VideoDetailActivity
import com.open.chat.page.fragment.FollowFragment
import com.open.chat.page.fragment.HomeFragment
import com.open.chat.page.fragment.MessageFragment
import com.pinkstar.keeping.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Anchor profiles (photos, videos) and follows, with the follow list of the Message tab. */
@RunWith(RobolectricTestRunner::class)
class AnchorProfileTest {

    /**
     * Runs before each test, and every test then signs in again through openValentina.
     */
    @Before
    fun setUp() {
        TestWorld.reset()
        freshDatabase()
    }

    /** Signs in and opens Valentina's profile from the first card of the new tab. */
    private fun openValentina(): Pair<MainActivity, AnchorDetailActivity> {
        val main = signIn()
        // The new-tab button opens a wall whose first card must be Valentina.
        main.page<HomeFragment>().requireView().findViewById<View>(R.id.iv_new)!!.performClick()
        val new = main.wall("new")
        // Waits for six cards including Valentina and Daniela, since clicking child 0 before they
        // load would hit nothing.
        new.waitForCards(6, "Valentina", "Daniela")
        new.requireView().findViewById<RecyclerView>(R.id.rv)!!.getChildAt(0).performClick()
        val profile = opened(main, AnchorDetailActivity::class.java).get()
        // The profile loads asynchronously, so its fields are read only after the name shows.
        TestWorld.waitUntil(what = "Valentina's profile") { profile.textOf(R.id.name) == "Valentina" }
        return main to profile
    }

    private fun <T : android.app.Activity> opened(from: android.app.Activity, type: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        // Fails when the last started activity is of another class, instead of building the wrong
        // screen from its intent.
        assertEquals(type.name, intent.component!!.className)
        // setup() drives create, start and resume, so the screen is live for clicks.
        return Robolectric.buildActivity(type, intent).setup()
    }

    @Test
    fun aCardOpensTheAnchorsProfileWithTheServersData() {
        val (_, profile) = openValentina()
        assertEquals("Hi, I'm Valentina. Let's have a video chat!", profile.textOf(R.id.introduce))
        // Expected server values: age 21, country MX, a price of 100 a minute, and the first of
        // three photos.
        assertEquals("21 | MX", profile.textOf(R.id.country_age))
        assertEquals("100/min", profile.textOf(R.id.price))
        assertEquals("1/3", profile.textOf(R.id.count))
        assertEquals(3, (profile.view(R.id.rv_album) as RecyclerView).adapter!!.itemCount)
        assertEquals(3, (profile.view(R.id.viewpager) as ViewPager2).adapter!!.itemCount)
        assertEquals(View.VISIBLE, profile.view(R.id.iv_video).visibility)
        assertEquals(1, (profile.view(R.id.rv_video) as RecyclerView).adapter!!.itemCount)
        assertFalse(profile.view(R.id.follow).isSelected)
        // The profile request must name anchor 20003 and carry the signed-in user's id.
        assertTrue(TestWorld.server.requests().any { it.path.endsWith("la/qp/") && it.query["dialons"] == "20003" && it.userId == myUid() })
    }

    @Test
    fun anAlbumPhotoOpensTheViewerAtThatPhoto() {
        val (_, profile) = openValentina()
        (profile.view(R.id.rv_album) as RecyclerView).getChildAt(1).performClick()
        val viewer = opened(profile, ImageDetailActivity::class.java).get()
        // Child 1 is the second photo, so the 1-based counter reads (2/3) while the pager index is
        // 1.
        TestWorld.waitUntil(what = "the photos") { viewer.textOf(R.id.count) == "(2/3)" }
        val pager = viewer.view(R.id.viewpager) as ViewPager2
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        assertEquals("100/min", viewer.textOf(R.id.price))
        // Moving the pager to index 2 must update the counter to (3/3) once the test world is
        // idle.
        pager.currentItem = 2
        TestWorld.idle()
        assertEquals("(3/3)", viewer.textOf(R.id.count))
    }

    @Test
    fun aVideoOpensThePlayer() {
        val (_, profile) = openValentina()
        (profile.view(R.id.rv_video) as RecyclerView).getChildAt(0).performClick()
        val controller = opened(profile, VideoDetailActivity::class.java)
        val screen = controller.get()
        TestWorld.waitUntil(what = "the video page") { screen.textOf(R.id.count) == "(1/1)" }
        TestWorld.idle()
        val player = screen.view(R.id.player) as MXVideo
        assertTrue(player.isPlaying)
        // Pausing the activity must stop playback, and resuming it must restart playback.
        controller.pause()
        assertFalse(player.isPlaying)
        controller.resume()
        assertTrue(player.isPlaying)
    }

    @Test
    fun followingAddsTheAnchorToTheFollowListAndUnfollowingRemovesIt() {
        val (main, profile) = openValentina()
        profile.view(R.id.follow).performClick()
        TestWorld.waitUntil(what = "the follow") { profile.view(R.id.follow).isSelected }
        // The toast confirms the follow, and only its start is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have followed"))
        profile.finish()

        // The Message tab's "following" page lists her.
        main.view(R.id.message).performClick()
        TestWorld.idle()
        main.page<MessageFragment>().requireView().findViewById<View>(R.id.ll_following)!!.performClick()
        TestWorld.waitUntil(what = "the follow list") { main.supportFragmentManager.fragments.any { it is FollowFragment && it.view != null } }
        val follows = main.page<FollowFragment>()
        val list = follows.requireView().findViewById<RecyclerView>(R.id.rv)!!
        // Exactly one row, Valentina's, is expected after the follow.
        TestWorld.waitUntil(what = "Valentina in the follow list") { list.rows().map { it.textOf(R.id.name) } == listOf("Valentina") }
        list.getChildAt(0).findViewById<View>(R.id.chat)!!.performClick()
        // The chat button passes her uid 20003 as the "uid" extra, and 0 is the default for a
        // missing extra, so a lost extra fails the test.
        assertEquals(20003, opened(main, ChatActivity::class.java).get().intent.getIntExtra("uid", 0))

        // Her row opens the profile, where she is unfollowed.
        list.getChildAt(0).performClick()
        val again = opened(main, AnchorDetailActivity::class.java).get()
        TestWorld.waitUntil(what = "the followed heart") { again.view(R.id.follow).isSelected }
        again.view(R.id.follow).performClick()
        TestWorld.waitUntil(what = "the unfollow") { !again.view(R.id.follow).isSelected }
        again.finish()

        // A pull the app can't read keeps the list; the next one drops her.
        val refresh = follows.requireView().findViewById<SwipeRefreshLayout>(R.id.refresh)!!
        // Counts the follow-list loads so far, so the wait below sees only the new one.
        val loads = TestWorld.server.requests().count { it.method == "GET" && it.path.endsWith("la/jqlv/") }
        withFailingServer {
            refresh.pull()
            TestWorld.waitUntil(what = "the failed reload") {
                TestWorld.server.requests().count { it.method == "GET" && it.path.endsWith("la/jqlv/") } > loads && !refresh.isRefreshing
            }
        }
        // The failed reload must leave her row in place rather than clear the list.
        assertEquals(1, list.adapter!!.itemCount)
        refresh.pull()
        TestWorld.waitUntil(what = "the empty follow list") {
            follows.requireView().findViewById<View>(R.id.empty)!!.visibility == View.VISIBLE && !refresh.isRefreshing
        }
        // After the unfollow, a successful reload empties the list and shows the empty view.
        assertEquals(0, list.adapter!!.itemCount)
    }
}
