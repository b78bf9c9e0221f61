package com.open.chat.bean

/**
 * channel and token must both be given; neither can be null.
 */
data class RenewTokenBody(
    @e8.b_2("didation")
    val channel:String,
    @e8.b_2("taructures")
    val token:String
)
