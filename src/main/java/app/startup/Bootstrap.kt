package app.startup

import androidx.room.Room
import com.open.chat.room.AppDatabase
import holder.ContextHolder

/**
 * Builds the Room database once, from the application context that MyApplication.onCreate keeps
 * in ContextHolder. Later calls find AppDatabase.instance set and do nothing.
 */
object Bootstrap {

    const val DATABASE_NAME = "chat_database"

    @JvmStatic
    @Synchronized
    fun init() {
        if (AppDatabase.instance == null) {
            AppDatabase.instance = Room.databaseBuilder(
                ContextHolder.context, AppDatabase::class.java, DATABASE_NAME
            ).build()
        }
    }
}
