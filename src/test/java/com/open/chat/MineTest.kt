/*
 * Drives the Me page and account flows through real screens against the test server from
 * TestWorld, then checks both what the screens show and what the server recorded. Each test signs
 * a new user in with signIn, reaches a page or dialog by clicking, and waits with
 * TestWorld.waitUntil for network and looper work before asserting. The started helper reads the
 * screens the app starts off Robolectric's started-activity queue, and the tests build them by
 * hand from the captured intent. answerPicker answers image pickers with an in-memory image of a
 * chosen size, whose byte count later shows up in the recorded request body.
 */
package com.open.chat

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.events.CallManager
import app.events.MmkvStore
import com.open.chat.page.activity.AnchorDetailActivity
import com.open.chat.page.activity.BlockActivity
import com.open.chat.page.activity.ChooseCountryActivity
import com.open.chat.page.activity.FeedbackActivity
import com.open.chat.page.activity.LoginActivity
import com.open.chat.page.activity.MainActivity
import com.open.chat.page.activity.WebViewActivity
import com.open.chat.page.dialog.BlockConfirmDialog
import com.open.chat.page.dialog.DeleteAccountDialog
import com.open.chat.page.dialog.ImproveInformationDialog
import com.open.chat.page.dialog.ReportDialog
import com.open.chat.page.fragment.MineFragment
import com.open.chat.widget.SideBarView
import com.pinkstar.keeping.R
import com.open.chat.bean.UserInfoBean
import io.rong.imlib.broker.ImBroker
import server.ChatServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

/** The Me page and the account: profile, editing, feedback, reports, blocks, logout, deletion. */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    /**
     * reset runs before each test, so every test's signIn starts from an emptied key-value store
     * and database.
     */
    @Before
    fun setUp() = TestWorld.reset()

    @Test
    fun theMePageShowsTheServersUserAndOpensTheTermsAndPrivacyPages() {
        val main = signIn()
        val mine = main.minePage()
        val uid = myUid()
        // The expected country is read back from the hrhk header of this user's last request to a
        // path ending la/w/, instead of being fixed in the test.
        val country = TestWorld.server.requests().last { it.path.endsWith("la/w/") && it.userId == uid }.headers["hrhk"]!!
        // The wait covers the profile load after sign-in; the test expects the server to name a
        // new user User followed by its uid.
        TestWorld.waitUntil(what = "the server's name") { mine.textOf(R.id.name) == "User$uid" }
        // Before any edit the two slots ahead of the country are blank; after the edit test's
        // submit the same view reads "| 27 | Venezuela".
        assertEquals("|  | $country", mine.textOf(R.id.country_age))
        assertEquals("0 coins", mine.textOf(R.id.coins))

        // Each policy link starts WebViewActivity; started consumes the queue, so the second check
        // sees only the intent from the second click.
        mine.click(R.id.ll_term_of_use)
        assertTrue(main.started(WebViewActivity::class.java).getStringExtra("url")!!.endsWith("TermsOfUse.html"))
        mine.click(R.id.ll_privacy_policy)
        assertTrue(main.started(WebViewActivity::class.java).getStringExtra("url")!!.endsWith("PrivacyPolicy.html"))
    }

    @Test
    fun anEditReachesTheServerAndComesBackOnTheMePage() {
        val main = signIn()
        val mine = main.minePage()
        val uid = myUid()
        // The coins are set on the server before editing, so the 250 shown later proves the Me
        // page reloaded the profile after submit.
        TestWorld.server.setCoins(uid, 250)
        mine.click(R.id.edit)
        val dialog = shown<ImproveInformationDialog>()
        // The dialog opens prefilled with the current name.
        assertEquals("User$uid", dialog.edit(R.id.name).text.toString())

        // A new avatar from the photo picker.
        dialog.click(R.id.avatar)
        // The 64-byte image comes back in the PUT body as a line starting detepers=< and ending
        // with its size.
        main.answerPicker(64)

        dialog.edit(R.id.name).setText("Nova")
        dialog.edit(R.id.age).setText("27")
        dialog.click(R.id.femal)

        // The country from the picker: the side bar's V jumps to Venezuela, whose row is picked.
        dialog.click(R.id.country)
        // Picking a row finishes this chooser, and the dialog's country view then shows the name,
        // as awaited below.
        val chooser = Robolectric.buildActivity(ChooseCountryActivity::class.java, main.started(ChooseCountryActivity::class.java))
            .setup().get()
        val rv = chooser.findViewById<RecyclerView>(R.id.rv)!!
        // Before the jump Venezuela is not among the laid-out rows, so finding it afterwards shows
        // that the side bar scrolled the list.
        assertNull(rv.row("Venezuela"))
        chooser.findViewById<SideBarView>(R.id.sideBarView)!!.touchLetter('V')
        TestWorld.waitUntil(what = "the V rows") { rv.row("Venezuela") != null }
        // The picked row's title view carries the section letter V.
        assertEquals("V", rv.row("Venezuela")!!.findViewById<TextView>(R.id.title)!!.text.toString())
        rv.row("Venezuela")!!.performClick()
        TestWorld.idle()
        assertTrue(chooser.isFinishing)
        TestWorld.waitUntil(what = "the chosen country") { dialog.text(R.id.country) == "Venezuela" }

        dialog.click(R.id.submit)
        TestWorld.waitUntil(what = "the refreshed profile") { mine.textOf(R.id.name) == "Nova" }
        // The submit is picked out of the server's log by method, path and user id, so requests
        // from other flows do not match.
        val put = TestWorld.server.requests().last { it.method == "PUT" && it.path.endsWith("la/uz/") && it.userId == uid }
        assertEquals(5132, put.code)
        // The body is checked line by line for key=value pairs: the typed name and age, 2 for the
        // femal choice, and the picked country.
        listOf("conjuncles=Nova", "whgnetos=27", "sttial=2", "serier=Venezuela").forEach {
            assertTrue(put.body, put.body.lines().contains(it))
        }
        // The avatar's line ends with the picked image's byte count instead of its content.
        assertTrue(put.body, put.body.lines().any { it.startsWith("detepers=<") && it.endsWith(", 64 bytes>") })
        assertEquals("| 27 | Venezuela", mine.textOf(R.id.country_age))
        assertEquals("250 coins", mine.textOf(R.id.coins))
        // After submit the user in CallManager has an avatar path containing /files/ rather than
        // the picker's content URI.
        assertTrue(CallManager.userLiveData.value!!.avatar!!.contains("/files/"))
        // A successful submit closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun anEmptyAgeKeepsSubmitOffAndANonNumericAgeIsSentAsNone() {
        val main = signIn()
        val mine = main.minePage()
        val uid = myUid()
        mine.click(R.id.edit)
        val dialog = shown<ImproveInformationDialog>()
        // Clearing the age disables submit at once, before any click.
        dialog.edit(R.id.age).setText("")
        assertFalse(dialog.findViewById<View>(R.id.submit)!!.isEnabled)

        // A non-numeric age still leaves submit enabled. The request then goes out with no age
        // field, which the check below finds by the key that carried 27 in the edit test.
        dialog.edit(R.id.age).setText("twenty")
        dialog.click(R.id.submit)
        // put is assigned inside the wait so that the request found there can be checked after the
        // wait returns.
        var put: ChatServer.Request? = null
        TestWorld.waitUntil(what = "the edit") {
            put = TestWorld.server.requests().lastOrNull { it.method == "PUT" && it.path.endsWith("la/uz/") && it.userId == uid }
            put != null
        }
        assertEquals(5132, put!!.code)
        assertFalse(put!!.body, put!!.body.contains("whgnetos"))
    }

    @Test
    fun feedbackWithAnImageReachesTheServer() {
        val main = signIn()
        val uid = myUid()
        main.minePage().click(R.id.feedback)
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, main.started(FeedbackActivity::class.java))
            .setup().get()
        // The send button stays disabled until content is typed.
        assertFalse(feedback.view(R.id.feedback).isEnabled)

        // The image button starts the picker for a result; idling lets that start reach the queue
        // before answerPicker reads it.
        feedback.view(R.id.picker_image).performClick()
        TestWorld.idle()
        feedback.answerPicker(32)
        assertEquals(View.VISIBLE, feedback.view(R.id.image).visibility)

        // The surrounding spaces do not survive: the server records the text without them.
        feedback.findViewById<EditText>(R.id.content)!!.setText("  The call froze  ")
        feedback.view(R.id.feedback).performClick()
        TestWorld.waitUntil(what = "the feedback on the server") { TestWorld.server.feedback().any { it.userId == uid } }
        val sent = TestWorld.server.feedback().last { it.userId == uid }
        assertEquals("The call froze", sent.content)
        // The one picked image becomes one image URL, and the request body to the path ending
        // tk/jvvkf/ shows its 32 bytes.
        assertEquals(1, sent.imageUrls.size)
        val post = TestWorld.server.requests().last { it.path.endsWith("tk/jvvkf/") && it.userId == uid }
        assertTrue(post.body, post.body.contains(", 32 bytes>"))
        // Once the server has the feedback, the screen finishes and a Feedback Success toast is
        // shown.
        TestWorld.waitUntil(what = "the screen closing") { feedback.isFinishing }
        assertEquals("Feedback Success", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aReportFromAProfileReachesTheServerWithItsText() {
        signIn()
        val uid = myUid()
        // openProfile returns only after the profile has loaded and saved its user, so the more
        // button acts on a settled screen.
        val profile = openProfile(20001)
        profile.view(R.id.more).performClick()
        TestWorld.idle()
        // The dialog's report button opens the same FeedbackActivity as feedback does, here
        // started from the profile screen.
        shown<ReportDialog>().click(R.id.report)
        val report = Robolectric.buildActivity(FeedbackActivity::class.java, profile.started(FeedbackActivity::class.java))
            .setup().get()
        // A picked image that is deleted again stays out of the report.
        report.view(R.id.picker_image).performClick()
        TestWorld.idle()
        report.answerPicker(16)
        // Deleting the image hides its view, and the server then records an empty image list.
        report.view(R.id.delete_image).performClick()
        assertEquals(View.GONE, report.view(R.id.image).visibility)

        report.findViewById<EditText>(R.id.content)!!.setText("Rude words")
        report.view(R.id.feedback).performClick()
        TestWorld.waitUntil(what = "the report on the server") { TestWorld.server.reports().any { it.userId == uid } }
        val sent = TestWorld.server.reports().last { it.userId == uid }
        // The report carries the profile's uid as its target.
        assertEquals(20001, sent.targetUid)
        assertEquals("Rude words", sent.content)
        assertEquals(emptyList<String>(), sent.imageUrls)
        TestWorld.waitUntil(what = "the screen closing") { report.isFinishing }
        assertEquals("Report Success", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBlockFromAProfileIsListedAndUnblockingInTheListTakesItOff() {
        val main = signIn()
        val profile = openProfile(20002)
        blockFrom(profile)
        // After blockFrom the server's block list holds just this uid.
        assertEquals(listOf(20002), blockedOnServer())

        main.minePage().click(R.id.blockuser)
        val blocks = Robolectric.buildActivity(BlockActivity::class.java, main.started(BlockActivity::class.java)).setup().get()
        val rv = blocks.findViewById<RecyclerView>(R.id.rv)!!
        // One row appears for the one blocked user, and the empty view stays hidden while it is
        // there.
        TestWorld.waitUntil(what = "the blocked user's row") { rv.childCount == 1 }
        // The row shows the name the server gives uid 20002.
        assertEquals("Camila", rv.getChildAt(0).findViewById<TextView>(R.id.name)!!.text.toString())
        assertEquals(View.GONE, blocks.view(R.id.empty).visibility)

        // Unblocking from the list removes the row, shows the empty view and clears the server's
        // list.
        rv.getChildAt(0).findViewById<View>(R.id.unblock_user)!!.performClick()
        TestWorld.waitUntil(what = "the row gone") { rv.childCount == 0 }
        assertEquals(View.VISIBLE, blocks.view(R.id.empty).visibility)
        assertEquals(emptyList<Int>(), blockedOnServer())
    }

    @Test
    fun theReportDialogOfABlockedUserOffersUnblock() {
        signIn()
        val profile = openProfile(20003)
        blockFrom(profile)

        // These buttons took the block clicks: a second click within 500 ms would be dropped.
        profile.view(R.id.more).clickAgain()
        val dialog = shown<ReportDialog>()
        // After the block, the same report dialog offers unBlock in place of Block.
        TestWorld.waitUntil(what = "the unblock offer") { dialog.text(R.id.block) == "unBlock" }
        dialog.findViewById<View>(R.id.block)!!.clickAgain()
        // The dialog closes once the unblock is done, and the server's list is then empty.
        TestWorld.waitUntil(what = "the unblock") { !dialog.isShowing }
        assertEquals(emptyList<Int>(), blockedOnServer())
    }

    @Test
    fun logoutReturnsToTheLoginScreenWithTheSavedLoginGone() {
        val main = signIn()
        // Sign-in set the saved login flag, so its absence below is the logout's doing.
        assertTrue(MmkvStore.getBoolean("isLogin", false))
        main.minePage().click(R.id.logout)
        val login = main.started(LoginActivity::class.java)
        TestWorld.idle()
        // Logout finishes the main screen, clears the user in memory and the login flag in
        // storage, and leaves no connected IM user.
        assertTrue(main.isFinishing)
        assertNull(CallManager.userLiveData.value)
        assertFalse(MmkvStore.getBoolean("isLogin", false))
        assertNull(ImBroker.getConnectedUserId())

        // The login screen it opens stays there: no automatic way back in.
        val screen = Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()
        // Built from the logout's intent, the login screen shows its button and starts no other
        // screen on its own.
        TestWorld.waitUntil(what = "the login button") { screen.view(R.id.login).visibility == View.VISIBLE }
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun signingInOnAnotherDeviceForcesTheLogout() {
        val main = signIn()
        val uid = myUid()
        // A kick only reaches a connected session, so the test first waits for the IM connection
        // under this uid.
        TestWorld.waitUntil(what = "the IM session") { ImBroker.getConnectedUserId() == uid.toString() }
        // Kicking the session makes the app open the login screen and drop the user and the login
        // flag.
        ImBroker.kick(uid.toString())
        main.started(LoginActivity::class.java)
        assertNull(CallManager.userLiveData.value)
        assertFalse(MmkvStore.getBoolean("isLogin", false))
    }

    @Test
    fun deletingTheAccountWipesItEverywhereAndReturnsToLogin() {
        val main = signIn()
        val uid = myUid()
        // Waiting for the saved row first means the empty table after deletion is a real removal.
        TestWorld.waitUntil(what = "the saved user") { savedUsers().any { it.uid == uid } }
        main.minePage().click(R.id.delete_account)
        shown<DeleteAccountDialog>().click(R.id.confirm)
        main.started(LoginActivity::class.java)
        // The DELETE to a path ending la/pourh/ must come from this user.
        val delete = TestWorld.server.requests().last { it.method == "DELETE" && it.path.endsWith("la/pourh/") }
        assertEquals(uid, delete.userId)
        assertEquals(5132, delete.code)
        assertFalse(MmkvStore.getBoolean("isLogin", false))
        // Both the login and the register flags are cleared, the user table is emptied, and no
        // user stays in memory.
        assertFalse(MmkvStore.getBoolean("hasRegister", false))
        assertEquals(emptyList<UserInfoBean>(), savedUsers())
        assertNull(CallManager.userLiveData.value)
    }

    // ---------------------------------------------------------------- helpers

    private fun MainActivity.minePage(): MineFragment {
        // The idle lets the tab's fragment attach before page looks it up; page throws if no
        // MineFragment is there.
        view(R.id.mine).performClick()
        TestWorld.idle()
        return page()
    }

    private fun MineFragment.click(id: Int) {
        // The idle after the click runs what the click posted, so the caller's checks see its
        // effect.
        requireView().findViewById<View>(id)!!.performClick()
        TestWorld.idle()
    }

    private fun Dialog.click(id: Int) {
        // Same as the page click: the looper runs before the caller checks.
        findViewById<View>(id)!!.performClick()
        TestWorld.idle()
    }

    /**
     * Throws if the dialog has no view with this id.
     */
    private fun Dialog.edit(id: Int): EditText = findViewById(id)!!

    private fun Dialog.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

    /** Waits for this screen to start [target] and returns the intent. */
    private fun Activity.started(target: Class<out Activity>): Intent {
        var found: Intent? = null
        TestWorld.waitUntil(what = "${target.simpleName} started") {
            // Every polled intent is consumed and ones for other screens are dropped, so an
            // unrelated start queued earlier cannot satisfy a later call.
            val next = shadowOf(this).nextStartedActivity
            if (next?.component?.className == target.name) found = next
            found != null
        }
        return found!!
    }

    private fun openProfile(uid: Int): AnchorDetailActivity {
        // The profile is built directly with its uid and a source extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), AnchorDetailActivity::class.java)
            .putExtra("uid", uid).putExtra("source", "test")
        val profile = Robolectric.buildActivity(AnchorDetailActivity::class.java, intent).setup().get()
        TestWorld.waitUntil(what = "the profile loaded") {
            // Matches the profile request by its path, its dialons query value and the signed-in
            // user.
            TestWorld.server.requests().any { it.path.endsWith("la/qp/") && it.query["dialons"] == "$uid" && it.userId == myUid() }
        }
        // The profile saves the user it loaded: a block flag written before that would be overwritten.
        TestWorld.waitUntil(what = "the profile saved") { savedUsers().any { it.uid == uid } }
        // The idle runs what the save posted before the caller starts clicking.
        TestWorld.idle()
        return profile
    }

    /** Blocks the profile's user through its report dialog and the confirmation. */
    private fun blockFrom(profile: AnchorDetailActivity) {
        profile.view(R.id.more).performClick()
        val report = shown<ReportDialog>()
        // Waiting for the Block label ensures the dialog is offering to block, not to unblock,
        // before the click.
        TestWorld.waitUntil(what = "the block offer") { report.text(R.id.block) == "Block" }
        report.click(R.id.block)
        val confirm = shown<BlockConfirmDialog>()
        confirm.click(R.id.confirm)
        TestWorld.waitUntil(what = "the block") { !confirm.isShowing }
        // The last wait ends once some saved user carries the block flag in the local database.
        TestWorld.waitUntil(what = "the block saved") { savedUsers().any { it.inBlack == true } }
    }

    /** The uids the server has on my block list. */
    private fun blockedOnServer(): List<Int> = runBlocking {
        // orEmpty turns a null reply into an empty list, so an empty block list compares equal to
        // emptyList.
        app.chat.ChatRepository.getBlackUsers(null).orEmpty().map { it.rUser.uid }
    }


    /** Answers the photo picker this screen opened with an image of [size] bytes. */
    private fun Activity.answerPicker(size: Int) {
        // Takes the picker intent the screen started for a result and serves a zero-filled image
        // of size bytes at a content URI named by its size. It then returns that URI as RESULT_OK
        // data. The screen must have started the picker first, or pick is null and the call fails.
        val pick = shadowOf(this).nextStartedActivityForResult
        val image = Uri.parse("content://mine.test/image$size.png")
        shadowOf(contentResolver).registerInputStreamSupplier(image) { ByteArrayInputStream(ByteArray(size)) }
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
        TestWorld.idle()
    }

    /** The row of the country list that shows [name], if it is laid out. */
    private fun RecyclerView.row(name: String): View? = rows()
        .firstOrNull { it.findViewById<TextView>(R.id.content)!!.text.toString() == name }

    /** Touches the side bar on [letter]. */
    private fun SideBarView.touchLetter(letter: Char) {
        // The side bar is split into 26 equal cells from A to Z, and the touch lands mid-cell. For
        // V, V minus A is 21, so with 520 px inside the padding each cell is 20 px and y is
        // paddingTop plus 430.
        val cell = (height - paddingTop - paddingBottom) / 26f
        val y = paddingTop + cell * (letter - 'A') + cell / 2
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point and time make a tap; the idle then runs the scroll it
        // causes.
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, width / 2f, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, width / 2f, y, 0))
        TestWorld.idle()
    }
}
