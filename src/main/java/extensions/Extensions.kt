/*
 * Wrappers over package ext: clicks drop repeats within 500 ms, dp rounds to the nearest pixel,
 * and loadImage clamps corners to at least one pixel.
 */
package extensions

import android.content.Context
import android.view.View
import android.widget.ImageView
import ext.loadImage as loadRoundedImage
import ext.onClick as clickOnce

// Package extensions' view helpers: the ones of package ext.

fun View.click(action: () -> Unit) = clickOnce(action)

fun View.setOnClick(action: () -> Unit) = clickOnce(action)

fun dp(dp: Int): Int = ext.dpToPx(dp)

fun ImageView.loadImage(context: Context?, url: String, radiusPx: Int) = loadRoundedImage(context, url, radiusPx)
