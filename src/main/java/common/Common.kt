package common

import android.content.Context
import android.view.View
import android.widget.ImageView
import ext.loadAvatar as loadCircle
import ext.onClick as clickOnce

// Package common's view helpers: the ones of package ext.

fun View.clicks(action: () -> Unit) = clickOnce(action)

fun dp2px(dp: Int): Int = ext.dpToPx(dp)

fun ImageView.loadAvatar(context: Context?, url: String?) = loadCircle(context, url)
