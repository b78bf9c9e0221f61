package util

import android.view.View
import ext.setMargin
import ext.onClick as clickOnce

// Package util's view helpers: the ones of package ext.

fun View.onClick(action: () -> Unit) = clickOnce(action)

fun dp(dp: Int): Int = ext.dpToPx(dp)

fun View.setMargins(start: Int, top: Int, bottom: Int) = setMargin(start, top, bottom)
