package com.open.chat.bean

import e8.b_2

/**
 * gUid is a String but aUid is a nullable Int; only aUid may be null.
 */
data class CreateOrderBody(
    @b_2("paymps")
    val gUid: String,
    @b_2("drydins")
    val aUid: Int?,
)
