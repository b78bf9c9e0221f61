package com.open.chat.bean

/**
 * All three fields are non-null, so each must be set at construction.
 */
data class PickUpBody(
    @e8.b_2("dainters")
    val ans:Int,
    @e8.b_2("drydins")
    val uid:Int,
    @e8.b_2("didation")
    val channel:String,
)
