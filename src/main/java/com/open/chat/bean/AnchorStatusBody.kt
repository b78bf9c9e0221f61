/*
 * Wraps a list of integer uid values under one serialized JSON key.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class AnchorStatusBody(
    @field:SerializedName("dialons")
    val uid: List<Int>
)
