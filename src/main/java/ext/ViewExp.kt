@file:JvmName("ViewExpKt")

package ext

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.open.chat.page.activity.WebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

// The app's view helpers: clicks, sizes in dp, margins, image loading (Glide) and opening links.

private const val CLICK_INTERVAL = 500L

/**
 * Runs [action] on a click, ignoring repeats within half a second.
 */
fun View.onClick(action: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= CLICK_INTERVAL) {
            last = now
            action()
        }
    }
}

fun View.singleClick(action: () -> Unit) = onClick(action)

fun View.clickNoRepeat(action: () -> Unit) = onClick(action)

fun View.setOnClick(action: () -> Unit) = onClick(action)

/** Runs [action] on every click, repeats included. */
fun View.setForeverClickListener(action: () -> Unit) = setOnClickListener { action() }

/** [dp] density-independent pixels in pixels. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun dp2px(dp: Int): Int = dpToPx(dp)

fun dpFloat(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

val Int.dp: Int
    get() = dpToPx(this)

/** Sets the start, top and bottom margins (pixels), keeping the end margin. */
fun View.setMargin(start: Int, top: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(start, top, params.rightMargin, bottom)
    layoutParams = params
}

fun View.setViewMargin(start: Int, top: Int, bottom: Int) = setMargin(start, top, bottom)

fun shiftViewUp(view: View, start: Int, top: Int, bottom: Int) = view.setMargin(start, top, bottom)

fun View.setSize(width: Int, height: Int) {
    val params = layoutParams ?: return
    params.width = width
    params.height = height
    layoutParams = params
}

/** Rounded corners of [radiusDp] dp, the image cropped to fill. */
fun roundedOptions(radiusDp: Int): RequestOptions =
    RequestOptions().transform(CenterCrop(), RoundedCorners(dpToPx(radiusDp).coerceAtLeast(1)))

fun roundedCorners(radiusDp: Int): RequestOptions = roundedOptions(radiusDp)

/** Loads [src] (a URL, a Uri or a drawable resource) into this view. */
fun ImageView.loadImage(context: Context?, src: Any?) {
    Glide.with(context ?: this.context).load(src).into(this)
}

@JvmName("loadImageInto")
fun loadImage(view: ImageView, context: Context?, src: Any?) = view.loadImage(context, src)

/** Loads [src] with corners of [radiusPx] pixels. */
fun ImageView.loadImage(context: Context?, src: Any?, radiusPx: Int) {
    Glide.with(context ?: this.context).load(src)
        .transform(CenterCrop(), RoundedCorners(radiusPx.coerceAtLeast(1))).into(this)
}

fun ImageView.loadImage(context: Context?, src: Any?, options: RequestOptions) {
    Glide.with(context ?: this.context).load(src).apply(options).into(this)
}

fun ImageView.loadRounded(context: Context?, url: String?, radiusPx: Int) = loadImage(context, url, radiusPx)

fun ImageView.loadAvatar(context: Context?, url: String?, radiusPx: Int) = loadImage(context, url, radiusPx)

fun ImageView.loadAvatar(context: Context?, url: String?) {
    Glide.with(context ?: this.context).load(url).transform(CircleCrop()).into(this)
}

fun ImageView.loadCircleImage(context: Context?, url: String?, sizePx: Int) {
    Glide.with(context ?: this.context).load(url).override(sizePx).transform(CircleCrop()).into(this)
}

fun ImageView.loadRoundedImage(context: Context?, url: String?, radiusPx: Int) = loadImage(context, url, radiusPx)

/** Full image, fitted inside the view (the photo viewer). */
fun ImageView.loadDetailImage(context: Context?, url: String?) {
    Glide.with(context ?: this.context).load(url).fitCenter().into(this)
}

fun ImageView.loadRoundedWithPlaceholder(context: Context?, url: String?, radiusPx: Int, @DrawableRes placeholder: Int) {
    Glide.with(context ?: this.context).load(url).placeholder(placeholder)
        .transform(CenterCrop(), RoundedCorners(radiusPx.coerceAtLeast(1))).into(this)
}

/** Loads [url] with rounded corners and reports the outcome to [onFailed] or [onLoaded]. */
fun ImageView.loadRoundedWithCallbacks(
    context: Context?, url: String?, radiusPx: Int, onFailed: () -> Unit, onLoaded: () -> Unit
) {
    Glide.with(context ?: this.context).load(url)
        .transform(CenterCrop(), RoundedCorners(radiusPx.coerceAtLeast(1)))
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean {
                onFailed()
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onLoaded()
                return false
            }
        }).into(this)
}

/** Opens the web page [url] in the app's web screen. */
fun startUri(context: Context, url: String) {
    WebViewActivity.start(context, url)
}

/** The flow, collected off the main thread. */
fun <T> Flow<T>.toUiFlow(): Flow<T> = flowOn(Dispatchers.IO)

fun Throwable.logError() {
    Log.e("chat", message ?: javaClass.simpleName, this)
}
