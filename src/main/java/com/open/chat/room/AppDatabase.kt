package com.open.chat.room

import androidx.room.RoomDatabase
import app.user.dao.UserStore

/**
 * The app's Room database: the `user` table (UserInfoBean: anchors and the current user) and the
 * `call` table (CallRecord: the call history). AppDatabase_Impl is the implementation Room loads;
 * app.startup.Bootstrap.init() builds the one instance.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserStore

    abstract fun callDao(): CallDao

    companion object {
        /** Null until Bootstrap.init() has run. */
        @JvmField
        @Volatile
        var instance: AppDatabase? = null
    }
}
