/*
 * Java-callable statics over package ext's image, dp and click helpers. Each one forwards its
 * arguments unchanged, so behaviour such as the 500 ms click guard lives in ext.
 */
package ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import ext.dpToPx
import ext.loadImage
import ext.loadRounded
import ext.loadRoundedWithCallbacks
import ext.loadRoundedWithPlaceholder
import ext.onClick

/**
 * The view helpers of package ext, for Java callers.
 */
object ViewHelpers {
    /**
     * Plain load with no crop or corners.
     */
    @JvmStatic
    fun loadImage(view: ImageView, context: Context?, url: String?) = view.loadImage(context, url)

    /**
     * Crops to fill and then rounds the corners, and a radius of 0 or less becomes 1 pixel.
     */
    @JvmStatic
    fun loadImage(view: ImageView, context: Context?, url: String?, radiusPx: Int) = view.loadImage(context, url, radiusPx)

    @JvmStatic
    fun loadRounded(view: ImageView, context: Context?, url: String?, radiusPx: Int) = view.loadRounded(context, url, radiusPx)

    @JvmStatic
    fun loadRoundedWithPlaceholder(view: ImageView, context: Context?, url: String?, radiusPx: Int, placeholder: Int) =
        view.loadRoundedWithPlaceholder(context, url, radiusPx, placeholder)

    /**
     * Both callbacks let Glide carry on, so the view is still updated after onFailed or onLoaded
     * runs.
     */
    @JvmStatic
    fun loadRoundedWithCallbacks(
        view: ImageView, context: Context?, url: String?, radiusPx: Int, onFailed: () -> Unit, onLoaded: () -> Unit
    ) = view.loadRoundedWithCallbacks(context, url, radiusPx, onFailed, onLoaded)

    /**
     * At density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which truncates to 28 pixels.
     */
    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = ext.dpToPx(dp)

    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = elements.toList()

    @JvmStatic
    fun onClick(view: View, action: () -> Unit) = view.onClick(action)

    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) = view.onClick(action)
}
