package com.open.chat.bean

import e8.b_2

/**
 * uid is required and uses the same annotation key as CreateOrderBody.aUid.
 */
data class DialCallBody(
    @b_2("drydins")
    val uid: Int
)
