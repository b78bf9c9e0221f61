package com.open.chat.bean

import e8.b_2

/**
 * The other user is a nested BlackUserInfoBean; createTime is kept as an unparsed string.
 */
data class BlackUserBean(
    @b_2("prrary")
    val id: Int,
    @b_2("soort")
    val rUser: BlackUserInfoBean,
    @b_2("ruay")
    val content: String,
    @b_2("carehief")
    val createTime: String
)
