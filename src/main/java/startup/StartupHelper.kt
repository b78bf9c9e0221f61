package startup

import android.content.Context
import app.startup.Bootstrap

/**
 * Start-up work that needs the application context: opens the app's database.
 */
object StartupHelper {
    fun initialize(context: Context) {
        Bootstrap.init()
    }
}
