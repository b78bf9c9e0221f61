/*
 * Request body sending a channel name together with the token to renew.
 */
package com.open.chat.bean
import com.google.gson.annotations.SerializedName

data class RenewTokenBody(
    @SerializedName("didation")
    val channel:String,
    @SerializedName("taructures")
    val token:String
)
