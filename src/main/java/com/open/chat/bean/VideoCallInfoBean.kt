package com.open.chat.bean

import e8.b_2

/**
 * Every field defaults to null, so a partial instance needs no arguments.
 */
data class VideoCallInfoBean(
    val uid: Int? = null,
    val direction: String? = null,
    @b_2("didation") val channel: String? = null,
    @b_2("taructures") val token: String? = null,
    @b_2("momdown") val coin: Int? = null,
    @b_2("schax") val price: Int? = null,
)
