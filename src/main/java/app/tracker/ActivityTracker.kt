package app.tracker

import android.content.Context
import app.events.ActivityStack
import com.open.chat.MyApplication

/**
 * Access to the app's activity stack (filled by BaseActivity and ActivityCallbacks) and to the
 * application.
 */
object ActivityTracker {

    @JvmStatic
    val instance: ActivityStack
        get() = ActivityStack.instance ?: synchronized(this) {
            ActivityStack.instance ?: ActivityStack().also { ActivityStack.instance = it }
        }

    @JvmStatic
    val application: MyApplication
        get() = MyApplication.instance!!

    @JvmStatic
    val appContext: Context
        get() = application.applicationContext
}
