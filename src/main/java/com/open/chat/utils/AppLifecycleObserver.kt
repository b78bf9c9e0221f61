package com.open.chat.utils

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.open.chat.MyApplication

/**
 * Follows the whole app going to the foreground and to the background.
 */
class AppLifecycleObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        if (MyApplication.debuggable) Log.i("chat", "app in foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        if (MyApplication.debuggable) Log.i("chat", "app in background")
    }
}
