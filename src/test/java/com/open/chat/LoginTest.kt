/*
 * Tests the path from LoginActivity to MainActivity. The splash ends on the login controls, and
 * login only signs up once the agreement box is ticked. A ticked login signs up with the server
 * and starts the main screen, and a saved login skips the controls on the next start. Started
 * activities are read from Robolectric's queue of started intents, and the main screen is then
 * built from that intent by hand. A refused sign-up is simulated with plain server replies, which
 * the app can't read.
 */
package com.open.chat

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.open.chat.page.activity.LoginActivity
import com.open.chat.page.activity.MainActivity
import com.open.chat.page.dialog.AgreeDialog
import com.open.chat.page.fragment.MineFragment
import com.pinkstar.keeping.R
import app.events.CallManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Splash and login (LoginActivity) and the way to the main screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() = TestWorld.reset()

    /**
     * setup takes the activity through create, start and resume, which starts the splash.
     */
    private fun launch(): ActivityController<LoginActivity> = Robolectric.buildActivity(LoginActivity::class.java).setup()

    /**
     * The splash counts as over once the login button is visible.
     */
    private fun LoginActivity.loginShown() = view(R.id.login).visibility == View.VISIBLE

    /** Waits for the splash to end on the login controls. */
    private fun splashToLogin(): LoginActivity {
        val activity = launch().get()
        TestWorld.waitUntil(what = "the login button") { activity.loginShown() }
        return activity
    }

    /**
     * Each call removes the intent it returns from the queue, so the next call gives the following
     * start or null.
     */
    private fun nextStarted(activity: LoginActivity): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun firstStartShowsTheLoginControlsAfterTheProgress() {
        val activity = splashToLogin()
        assertEquals(View.VISIBLE, activity.view(R.id.agree_check).visibility)
        assertEquals(View.GONE, activity.view(R.id.progressBar).visibility)
        val agreement = activity.textOf(R.id.tv_agree)
        assertTrue(agreement.contains("Terms of use") && agreement.contains("Privacy policy"))
    }

    @Test
    fun loginWithoutTheAgreementOpensTheAgreementDialog() {
        val activity = splashToLogin()
        // With the box unticked, login opens AgreeDialog instead of signing up.
        activity.view(R.id.login).performClick()
        TestWorld.idle()
        assertTrue(ShadowDialog.getLatestDialog() is AgreeDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun loginWithTheAgreementSignsUpAndOpensTheMainScreen() {
        val activity = splashToLogin()
        activity.view(R.id.agree_check).performClick()
        TestWorld.idle()
        activity.view(R.id.login).performClick()
        var started: Intent? = null
        // The first intent found is kept because a later poll would return null, the intent having
        // been taken off the queue.
        TestWorld.waitUntil(what = "the main screen") { started = started ?: nextStarted(activity); started != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        val user = CallManager.userLiveData.value!!
        assertTrue(user.uid > 0)
        assertNotNull(user.token)
        // The server must have recorded the sign-up under the new uid with code 5132.
        assertTrue(TestWorld.server.requests().any { it.path.endsWith("la/w/") && it.userId == user.uid && it.code == 5132 })

        // The main screen shows the signed-up user on the Me page.
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        // The Me tab opens MineFragment, whose name field must come to show the nickname from the
        // sign-up.
        main.view(R.id.mine).performClick()
        TestWorld.waitUntil(what = "the user's name") {
            main.page<MineFragment>().textOf(R.id.name) == user.nickname
        }
    }

    @Test
    fun aSecondStartWithTheSavedLoginGoesStraightToTheMainScreen() {
        val first = splashToLogin()
        first.view(R.id.agree_check).performClick()
        TestWorld.idle()
        first.view(R.id.login).performClick()
        TestWorld.waitUntil(what = "the sign-up") { nextStarted(first) != null }
        val uid = CallManager.userLiveData.value!!.uid

        // A new process keeps only what was saved: the user data in memory is gone.
        CallManager.userLiveData.value = null
        CallManager.lastToken = ""
        TestWorld.idle()
        val second = launch().get()
        var started: Intent? = null
        TestWorld.waitUntil(what = "the main screen") { started = started ?: nextStarted(second); started != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        // The second start restores the same uid from the saved login without showing the login
        // controls.
        assertEquals(uid, CallManager.userLiveData.value!!.uid)
        assertTrue(!second.loginShown())
    }

    @Test
    fun aServerThatRefusesTheSignUpLeavesTheUserOnTheLoginScreen() {
        val activity = splashToLogin()
        activity.view(R.id.agree_check).performClick()
        TestWorld.idle()
        // Plain replies make the sign-up answer unreadable to the app.
        TestWorld.server.setPlainReplies(true)
        try {
            activity.view(R.id.login).performClick()
            TestWorld.waitUntil(what = "the refused sign-up") {
                TestWorld.server.requests().any { it.path.endsWith("la/w/") }
            }
            // The real-time pause plus idle lets the unreadable reply be handled before the test
            // checks that no activity was started.
            Thread.sleep(300)
            TestWorld.idle()
        } finally {
            // Plain replies are switched off in finally, even if the wait fails.
            TestWorld.server.setPlainReplies(false)
        }
        assertEquals(null, nextStarted(activity))
        assertTrue(activity.loginShown())
    }
}
