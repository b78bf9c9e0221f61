package app

import android.app.Application
import com.open.chat.MyApplication

/**
 * Holds the Application for code that runs before or outside any component.
 */
object AppHolder {
    private var app: Application? = null

    /**
     * The held Application; before [init] runs it is the one MyApplication.onCreate registered.
     */
    fun getApp(): Application = app ?: MyApplication.instance!!

    fun init() {
        app = MyApplication.instance
    }
}
