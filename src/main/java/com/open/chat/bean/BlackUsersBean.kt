package com.open.chat.bean

import e8.b_2

/**
 * With no values given, this is an empty page: total 0 and an empty data list.
 */
data class BlackUsersBean(
    @b_2("apfers")
    val total: Int = 0,
    @b_2("semolks")
    val data: List<BlackUserBean> = ArrayList()
)
