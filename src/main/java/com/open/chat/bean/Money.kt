package com.open.chat.bean

/**
 * Nullable data defaulting to null; mutating it changes equals and hashCode.
 */
data class Money(
    @e8.b_2("teok")
    var data:Int? = null
):BaseBean()
