/*
 * Gson payload mapping uid and channel to renamed JSON keys.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class HangUpBody(
    @SerializedName("dialons")
    val uid: Int,
    @SerializedName("didation")
    val channel: String
)
