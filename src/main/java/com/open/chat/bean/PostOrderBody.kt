/*
 * Request body pairing an order number string with a pct string, each under its own wire key.
 */
package com.open.chat.bean
import com.google.gson.annotations.SerializedName

data class PostOrderBody(
    @SerializedName("meetern")
    val odno:String,
    @SerializedName("desst")
    val pct:String
)
