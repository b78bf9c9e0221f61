/*
 * Carries the details of one video call, including channel, token, coin and price; every field
 * defaults to null, so any may be left out.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class VideoCallInfoBean(
    val uid: Int? = null,
    val direction: String? = null,
    @SerializedName("didation") val channel: String? = null,
    @SerializedName("taructures") val token: String? = null,
    @SerializedName("momdown") val coin: Int? = null,
    @SerializedName("schax") val price: Int? = null,
)
