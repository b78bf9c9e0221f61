/*
 * Extension wrappers over package ext under this package's names, and the dp conversions round to
 * whole pixels.
 */
package utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import ext.loadRoundedWithPlaceholder
import ext.loadAvatar as loadCircle
import ext.logError as log
import ext.onClick as clickOnce
import ext.setSize as resize

// Package utils' view helpers: the ones of package ext.

fun View.onClick(action: () -> Unit) = clickOnce(action)

/**
 * Both 10.dp and 10.dp() exist and give the same number of pixels.
 */
val Int.dp: Int
    get() = ext.dpToPx(this)

fun Int.dp(): Int = ext.dpToPx(this)

fun View.setSize(width: Int, height: Int) = resize(width, height)

fun ImageView.loadAvatar(context: Context?, url: String?) = loadCircle(context, url)

/**
 * src is turned into its string form, so a Uri loads as its text, and a null src loads null.
 */
fun ImageView.load(context: Context?, src: Any?, radiusPx: Int, @DrawableRes placeholder: Int = 0) =
    loadRoundedWithPlaceholder(context, src?.toString(), radiusPx, placeholder)

fun Throwable.logError() = log()
