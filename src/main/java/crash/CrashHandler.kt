package crash

import android.content.Context
import android.util.Log

/**
 * Global handler for uncaught exceptions: logs the crash, then hands it to the handler that was
 * installed before, so the process still ends the usual way.
 */
class CrashHandler(private val context: Context) : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("CrashHandler", "uncaught in ${thread.name} (${context.packageName})", throwable)
        previous?.uncaughtException(thread, throwable)
    }
}
