/*
 * Success callback for a passed coin check. For a non-zero mode it records an acceptance analytics
 * event and shows an unavailable toast; for mode 0 it opens the dialing screen for userId.
 */
package app.events

import android.content.Context
import android.widget.Toast
import analytics.Analytics
import app.tracker.ActivityTracker
import com.open.chat.page.activity.CallingDialingActivity

class DialLambda(
    private val mode: Int,
    private val userId: Int,
    private val context: Context,
    private val source: String
) : () -> Unit {
    override fun invoke() {
        if (mode != 0) {
            val pairs = arrayOf(
                Pair("pat", source),
                Pair("if_suc", "1"),
                Pair("fa_ron", "5"),
                Pair("duration", 0),
                Pair("acuid", userId.toString())
            )
            // Sends source as pat, the callee id as a string in acuid, and fixed values for the
            // other fields.
            Analytics.track("pinkstar_cal_acpt", *pairs)
            val current = ActivityTracker.instance.topActivity
            Toast.makeText(current, "The user is not available now", Toast.LENGTH_SHORT).show()
        } else {
            CallingDialingActivity.start(context, userId, "dialIngCall", source)
        }
    }
}
