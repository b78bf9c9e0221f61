/*
 * Window helpers for an activity: measuring how much of the screen bottom is covered, and
 * dismissing the soft keyboard.
 */
package app.events

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import app.base.BaseActivity

object WindowUtil {

    //获取界面底部被遮挡部分高度
    fun getVisibleHeight(activity: BaseActivity<*>): Int {
        val decorView = activity.window.decorView
        val rootView = decorView.rootView
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        // The covered height is the part of the root view below the visible frame; for example,
        // height 2400 with bottom 1500 gives 900.
        var h = rootView.height - r.bottom
        //判断是否有虚拟导航键，有高度减去导航键高度
        if (!ViewConfiguration.get(activity).hasPermanentMenuKey()) {
            // 获取导航栏高度
            var height = 0
            var resourceId = activity.resources.getIdentifier(
                "navigation_bar_height",
                "dimen",
                "android"
            )
            // getIdentifier returns 0 when the resource is missing, so nothing is subtracted;
            // otherwise, for example, 900 minus a 144 px bar leaves 756.
            if (resourceId > 0) {
                height = activity.resources.getDimensionPixelSize(resourceId)
            }
            h -= height
        }
        return h
    }

    fun hideSoftKeyboard(activity: Activity) {
        // 获取 InputMethodManager 对象
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 获取当前 Activity 中处于焦点的 View
        val view = activity.currentFocus
        // With no focused view there is no window token, so the keyboard is left as it is.
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
