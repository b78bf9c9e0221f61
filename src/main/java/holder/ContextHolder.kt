package holder

import android.content.Context

/**
 * The application context, kept from MyApplication.onCreate.
 */
object ContextHolder {
    lateinit var context: Context
}
