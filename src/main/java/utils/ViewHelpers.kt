/*
 * Forwards to package ext's loaders, request options, dp conversion and click guard. Without
 * @JvmStatic, Java code reaches these through ViewHelpers.INSTANCE.
 */
package utils

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import ext.loadImage
import ext.onClick
import ext.roundedOptions

/**
 * The view helpers of package ext, for callers in this package's style.
 */
object ViewHelpers {
    fun load(view: ImageView, context: Context?, src: Any?) = view.loadImage(context, src)

    /**
     * The options are applied as given, so any crop or corners come only from them.
     */
    fun loadWithOptions(view: ImageView, context: Context?, src: Any?, options: RequestOptions) =
        view.loadImage(context, src, options)

    fun loadUriWithOptions(view: ImageView, context: Context?, uri: Uri?, options: RequestOptions) =
        view.loadImage(context, uri, options)

    /**
     * Takes dp, not pixels: 8 dp at density 2 gives 16.5, which truncates to a 16-pixel radius
     * after CenterCrop.
     */
    fun imageOptions(radiusDp: Int): RequestOptions = roundedOptions(radiusDp)

    /**
     * Here radiusPx is already in pixels, unlike the dp that imageOptions takes.
     */
    fun loadImage(view: ImageView, context: Context?, url: String?, radiusPx: Int) = view.loadImage(context, url, radiusPx)

    fun loadImageUrl(view: ImageView, context: Context?, url: String?, radiusPx: Int) = view.loadImage(context, url, radiusPx)

    fun dp(dp: Int): Int = ext.dpToPx(dp)

    fun onClick(view: View, action: () -> Unit) = view.onClick(action)

    fun setOnClick(view: View, action: () -> Unit) = view.onClick(action)
}
