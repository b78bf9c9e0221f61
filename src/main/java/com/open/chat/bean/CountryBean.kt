package com.open.chat.bean

import e8.b_2

/**
 * Both name and code are required, and neither may be null.
 */
data class CountryBean(
    @b_2("piination")
    val name: String,
    @b_2("code")
    val code: String
)
