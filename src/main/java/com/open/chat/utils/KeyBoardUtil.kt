package com.open.chat.utils

import android.app.Activity
import android.view.ViewTreeObserver
import app.base.BaseActivity
import app.events.WindowUtil

/**
 * Tells [listener] each time the soft keyboard of [activity] opens (true) or closes (false): the
 * keyboard counts as open while it hides more than a sixth of the window.
 */
class KeyBoardUtil(private val activity: BaseActivity<*>, private val listener: (open: Boolean) -> Unit) {
    private var open = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val isOpen = getKeyboardHeight(activity) > activity.window.decorView.rootView.height / 6
        if (isOpen != open) {
            open = isOpen
            listener(isOpen)
        }
    }

    init {
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    companion object {
        /** Height in px of the window part hidden below the visible frame (the keyboard). */
        @JvmStatic
        fun getKeyboardHeight(activity: BaseActivity<*>): Int = WindowUtil.getVisibleHeight(activity)

        @JvmStatic
        fun hideSoftKeyboard(activity: Activity) = WindowUtil.hideSoftKeyboard(activity)
    }
}
