package com.open.chat.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/**
 * Tells [listener] when the soft keyboard opens (true) or closes (false) over [activity]: the
 * keyboard is taken as open while it hides more than a quarter of the window.
 */
class KeyBoardUtil(private val activity: Activity, private val listener: (open: Boolean) -> Unit) {

    private var open = false

    init {
        val decor = activity.window.decorView
        decor.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val nowOpen = getVisibleHeight(activity) > decor.rootView.height / 4
            if (nowOpen != open) {
                open = nowOpen
                listener(nowOpen)
            }
        })
    }

    companion object {
        /** The height in px of what covers the bottom of the window (the keyboard), 0 if nothing. */
        fun getVisibleHeight(activity: Activity): Int {
            val root = activity.window.decorView.rootView
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            return (root.height - visible.bottom).coerceAtLeast(0)
        }

        fun hideSoftKeyboard(activity: Activity) {
            val view = activity.currentFocus ?: activity.window.decorView
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
