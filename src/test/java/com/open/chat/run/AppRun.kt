/*
 * Drives one Robolectric run from the login screen to the main screen and records what each shows.
 * TestWorld is reset first and supplies the waits and looper idling. Robolectric only records the
 * intent the login activity starts, so the test catches it and builds MainActivity from it by
 * hand. At each step the test waits for a view, then save writes a text dump and a PNG into out.
 */
package com.open.chat.run

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.open.chat.TestWorld
import com.open.chat.page.activity.LoginActivity
import com.open.chat.page.activity.MainActivity
import com.open.chat.view
import com.pinkstar.keeping.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a new user does (README: "Start the app"): the stand-in server, the
 * application, the launcher; signs in and leaves the texts on screen and a picture of the login
 * and main screens under target/run/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRun {
    private val out = File("target/run").apply { mkdirs() }

    @Test
    fun startSignInAndOpenTheMainScreen() {
        TestWorld.reset()
        println("stand-in server at ${TestWorld.server.baseUrl()}")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        TestWorld.waitUntil(what = "the login button") { login.view(R.id.login).visibility == View.VISIBLE }
        save("1-login", login.window.decorView)

        // The box is ticked and the looper idled before the login click, so whatever the tick
        // posts has already run.
        login.view(R.id.agree_check).performClick()
        TestWorld.idle()
        login.view(R.id.login).performClick()
        var next: android.content.Intent? = null
        // next keeps the first intent found: nextStartedActivity removes it from Robolectric's
        // queue, so a later poll would read null and the wait would go on.
        TestWorld.waitUntil(what = "the main screen") { next = next ?: shadowOf(login).nextStartedActivity; next != null }

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        TestWorld.waitUntil(what = "the anchor wall") {
            // A missing view or one that is not a ViewGroup counts as not ready, the same as an
            // empty list.
            main.findViewById<View>(R.id.rv)?.let { it is ViewGroup && it.childCount > 0 } == true
        }
        // Half a second of real time, then an idle, lets work finishing off the main looper post
        // its results before the capture.
        Thread.sleep(500)
        TestWorld.idle()
        save("2-main", main.window.decorView)
        println("screens saved in ${out.absolutePath}")
    }

    /** Writes the texts the screen shows and, where the graphics allow, a picture of it. */
    private fun save(name: String, root: View) {
        val texts = StringBuilder()
        // Depth-first: an invisible view hides its whole subtree, and texts are indented two
        // spaces per level, so a TextView two groups below the root starts with four spaces.
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts.append("  ".repeat(depth)).append(v.text).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(root, 0)
        File(out, "$name.txt").writeText(texts.toString())
        print("--- $name\n$texts")
        try {
            // A view never laid out has width or height 0, which createBitmap rejects, so each
            // side is raised to at least 1 pixel.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Throwable) {
            // The text file is already written by then, so a failure here loses only the picture.
            println("no picture of $name: $e")
        }
    }
}
