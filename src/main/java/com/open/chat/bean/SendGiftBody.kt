package com.open.chat.bean

/**
 * Only uid and giftId are required; price is a String, not a number.
 */
data class SendGiftBody(
    @e8.b_2("cghths")
    val uid:Int,
    @e8.b_2("recorests")
    val giftId:Int,
    @e8.b_2("didation")
    val channel:String? = null,
    @e8.b_2("schax")
    val price:String? = null,
    @e8.b_2("rrations")
    val giftCount: Int? = null,
)
