package com.open.chat

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.events.MmkvStore
import com.google.android.play.core.review.ReviewManagerFactory
import com.open.chat.page.dialog.GradeDialog
import com.pinkstar.keeping.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
        assertEquals(LocalDate.now().toEpochDay().toInt(), MmkvStore.getInt("last_shown_day", 0))
        dialog.star(1)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.confirm)!!.visibility)
        dialog.findViewById<EditText>(R.id.opinion)!!.setText("too few anchors")
        dialog.findViewById<View>(R.id.confirm)!!.performClick()
        TestWorld.waitUntil(what = "the dialog to close") { !dialog.isShowing }
        val posted = TestWorld.server.requests().single { it.method == "POST" && it.path.endsWith("tk/useas/") && it.userId == myUid() }
        assertTrue(posted.body, posted.body.contains("\"stars\":2") && posted.body.contains("too few anchors"))
    }

    @Test
    fun aHighRatingStartsTheReviewFlow() {
        val main = signIn()
        val dialog = gradeDialog()
        val launched = ReviewManagerFactory.launchedReviewFlows.size
        dialog.star(3)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.opinion)!!.visibility)
        assertEquals(launched + 1, ReviewManagerFactory.launchedReviewFlows.size)
        assertEquals(main, ReviewManagerFactory.launchedReviewFlows.last())
        TestWorld.waitUntil(what = "the dialog to close") { !dialog.isShowing }
        val posted = TestWorld.server.requests().single { it.method == "POST" && it.path.endsWith("tk/useas/") && it.userId == myUid() }
        assertTrue(posted.body, posted.body.contains("\"stars\":4"))
    }

    /** The rating dialog the main screen's grade check shows. */
    private fun gradeDialog(): GradeDialog {
        var dialog: GradeDialog? = null
        TestWorld.waitUntil(what = "the rating dialog") {
            dialog = ShadowDialog.getShownDialogs().filterIsInstance<GradeDialog>().lastOrNull()
            dialog?.isShowing == true
        }
        return dialog!!
    }

    /** Clicks the star at [index] (zero-based). */
    private fun GradeDialog.star(index: Int) {
        findViewById<LinearLayout>(R.id.stars)!!.getChildAt(index).performClick()
        TestWorld.idle()
    }
}
