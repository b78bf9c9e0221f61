/*
 * Request body sending an integer ans, an integer uid and a channel string, each under its own
 * wire key.
 */
package com.open.chat.bean
import com.google.gson.annotations.SerializedName

data class PickUpBody(
    @SerializedName("dainters")
    val ans:Int,
    @SerializedName("drydins")
    val uid:Int,
    @SerializedName("didation")
    val channel:String,
)
