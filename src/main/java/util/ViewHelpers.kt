/*
 * Java-callable statics that forward to package ext. Several names share one helper, and the
 * loadAvatar overloads give different shapes.
 */
package util

import android.content.Context
import android.view.View
import android.widget.ImageView
import ext.dpFloat
import ext.loadAvatar
import ext.loadImage
import ext.onClick

/**
 * The view helpers of package ext, for Java callers.
 */
object ViewHelpers {
    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) = view.onClick(action)

    @JvmStatic
    fun onClick(view: View, action: () -> Unit) = view.onClick(action)

    /**
     * With a radius the avatar is cropped with rounded corners, not cut to the circle of the
     * two-argument overload.
     */
    @JvmStatic
    fun loadAvatar(view: ImageView, context: Context?, url: String?, radiusPx: Int) = view.loadAvatar(context, url, radiusPx)

    @JvmStatic
    fun loadAvatar(view: ImageView, context: Context?, url: String?) = view.loadAvatar(context, url)

    @JvmStatic
    fun loadRoundAvatar(view: ImageView, context: Context?, url: String?, radiusPx: Int) = view.loadAvatar(context, url, radiusPx)

    @JvmStatic
    fun loadImage(view: ImageView, context: Context?, url: String?) = view.loadImage(context, url)

    /**
     * The resource id is passed on as the model, so Glide loads the drawable resource.
     */
    @JvmStatic
    fun loadImageRes(view: ImageView, context: Context?, res: Int) = view.loadImage(context, res)

    @JvmStatic
    fun load(view: ImageView, context: Context?, url: String?, radiusPx: Int) = view.loadImage(context, url, radiusPx)

    @JvmStatic
    fun dp(dp: Int): Int = ext.dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = ext.dpToPx(dp)

    /**
     * No rounding here: 1.5 dp at density 2 gives 3.0 pixels.
     */
    @JvmStatic
    fun dpFloat(dp: Float): Float = ext.dpFloat(dp)
}
