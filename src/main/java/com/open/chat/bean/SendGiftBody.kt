/*
 * Gift request body: uid and giftId are required, while channel, price and giftCount default to
 * null. Price is sent as a string, not a number.
 */
package com.open.chat.bean
import com.google.gson.annotations.SerializedName

data class SendGiftBody(
    @SerializedName("cghths")
    val uid:Int,
    @SerializedName("recorests")
    val giftId:Int,
    @SerializedName("didation")
    val channel:String? = null,
    @SerializedName("schax")
    val price:String? = null,
    @SerializedName("rrations")
    val giftCount: Int? = null,
)
