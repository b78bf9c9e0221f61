/*
 * Tests the app's rating prompt by signing in, waiting for the main screen to show the
 * GradeDialog, clicking its stars and reading back the requests the test server recorded. The day
 * of the last prompt is kept in MmkvStore under last_shown_day as an epoch-day number, so a test
 * moves to another day by writing yesterday's number there. Star clicks are zero-based but the
 * posted rating is one-based. Every lookup of a posted or asked rating is filtered to the
 * signed-in user's id.
 */
package com.open.chat

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.events.MmkvStore
import com.google.android.play.core.review.ReviewManagerFactory
import com.open.chat.page.activity.MainActivity
import com.open.chat.page.dialog.GradeDialog
import com.pinkstar.keeping.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Rating the app: the main screen's grade check and the five-star dialog. */
@RunWith(RobolectricTestRunner::class)
class GradeTest {

    @Before
    fun setUp() = TestWorld.reset()

    @Test
    fun aLowRatingPostsTheOpinion() {
        signIn()
        val dialog = gradeDialog()
        // Showing the prompt stores today's epoch day. For example, a prompt shown on epoch day
        // 20000 stores 20000, and that stored day is what holds the prompt back for the rest of
        // the day.
        assertEquals(LocalDate.now().toEpochDay().toInt(), MmkvStore.getInt("last_shown_day", 0))
        // Index 1 is the second star, a low rating: the confirm button appears so an opinion can
        // be written, and the dialog stays open.
        dialog.star(1)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.confirm)!!.visibility)
        dialog.findViewById<EditText>(R.id.opinion)!!.setText("too few anchors")
        dialog.findViewById<View>(R.id.confirm)!!.performClick()
        TestWorld.waitUntil(what = "the dialog to close") { !dialog.isShowing }
        // single fails on zero or on several matches, so this also checks that the rating was
        // posted exactly once for this user.
        val posted = TestWorld.server.requests().single { it.method == "POST" && it.path.endsWith("tk/useas/") && it.userId == myUid() }
        // Star index 1 is posted as "stars":2 along with the typed opinion. The body is passed as
        // the assertion message, so a failure shows what was sent.
        assertTrue(posted.body, posted.body.contains("\"stars\":2") && posted.body.contains("too few anchors"))
    }

    @Test
    fun aHighRatingStartsTheReviewFlow() {
        val main = signIn()
        val dialog = gradeDialog()
        // The count is read before the click because review flows launched earlier stay in the
        // recorded list.
        val launched = ReviewManagerFactory.launchedReviewFlows.size
        // Index 3 is posted as four stars. The opinion field stays hidden, the review flow is
        // launched from the main activity, and the dialog closes with no confirm click.
        dialog.star(3)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.opinion)!!.visibility)
        assertEquals(launched + 1, ReviewManagerFactory.launchedReviewFlows.size)
        assertEquals(main, ReviewManagerFactory.launchedReviewFlows.last())
        TestWorld.waitUntil(what = "the dialog to close") { !dialog.isShowing }
        val posted = TestWorld.server.requests().single { it.method == "POST" && it.path.endsWith("tk/useas/") && it.userId == myUid() }
        assertTrue(posted.body, posted.body.contains("\"stars\":4"))
    }

    @Test
    fun thePromptShowsOnceADayAndNotOnceRated() {
        val main = signIn()
        gradeDialog().findViewById<View>(R.id.close)!!.performClick()
        TestWorld.idle()
        assertTrue(TestWorld.server.requests().none { it.method == "POST" && it.path.endsWith("tk/useas/") && it.userId == myUid() })
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<GradeDialog>().none { it.isShowing })

        // The same day: no new prompt, and no need to ask the server.
        val asked = gradeChecks()
        openMain(main)
        // The real-time pause lets work off the main looper return before idle runs what it
        // posted. The GET count must still match the count taken before the reopen.
        Thread.sleep(300)
        TestWorld.idle()
        assertEquals(asked, gradeChecks())
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<GradeDialog>().none { it.isShowing })

        // Another day: the prompt again; this time the user rates.
        MmkvStore.getMmkv()!!.encode("last_shown_day", LocalDate.now().toEpochDay().toInt() - 1)
        openMain(main)
        val again = gradeDialog()
        // Index 0 is one star, confirmed with no opinion typed.
        again.star(0)
        again.findViewById<View>(R.id.confirm)!!.performClick()
        TestWorld.waitUntil(what = "the rating") { !again.isShowing }

        // A rated user is not asked again, whatever the day.
        MmkvStore.getMmkv()!!.encode("last_shown_day", LocalDate.now().toEpochDay().toInt() - 1)
        val checks = gradeChecks()
        openMain(main)
        // Once the user has rated, the main screen still asks the server (the GET count grows) but
        // shows no dialog. On the same day, by contrast, it makes no request at all.
        TestWorld.waitUntil(what = "the grade check") { gradeChecks() > checks }
        Thread.sleep(300)
        TestWorld.idle()
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<GradeDialog>().none { it.isShowing })
    }

    /** How often the user's rating was asked of the server. */
    private fun gradeChecks() =
        TestWorld.server.requests().count { it.method == "GET" && it.path.endsWith("tk/useas/") && it.userId == myUid() }

    /** Opens the main screen again, as [main] was opened. */
    private fun openMain(main: MainActivity) {
        // setup runs a new activity through create, start and resume with main's intent, as a
        // fresh launch would.
        Robolectric.buildActivity(MainActivity::class.java, main.intent).setup()
        TestWorld.idle()
    }

    /** The rating dialog the main screen's grade check shows. */
    private fun gradeDialog(): GradeDialog {
        var dialog: GradeDialog? = null
        TestWorld.waitUntil(what = "the rating dialog") {
            // lastOrNull is used because ShadowDialog keeps every dialog shown in the test, closed
            // ones included, and only one that is still showing counts.
            dialog = ShadowDialog.getShownDialogs().filterIsInstance<GradeDialog>().lastOrNull { it.isShowing }
            dialog != null
        }
        return dialog!!
    }

    /** Clicks the star at [index] (zero-based). */
    private fun GradeDialog.star(index: Int) {
        // The stars are the children of R.id.stars in order, so index picks the child view
        // directly.
        findViewById<LinearLayout>(R.id.stars)!!.getChildAt(index).performClick()
        TestWorld.idle()
    }
}
