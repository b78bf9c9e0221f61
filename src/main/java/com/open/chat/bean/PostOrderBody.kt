package com.open.chat.bean

/**
 * Both odno and pct are non-null strings with no defaults.
 */
data class PostOrderBody(
    @e8.b_2("meetern")
    val odno:String,
    @e8.b_2("desst")
    val pct:String
)
