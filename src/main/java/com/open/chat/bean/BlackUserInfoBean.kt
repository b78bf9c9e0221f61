package com.open.chat.bean

import e8.b_2

/**
 * Nested in BlackUserBean as rUser; none of its three fields accept null.
 */
data class BlackUserInfoBean(
    @b_2("dialons")
    val uid: Int,
    @b_2("conjuncles")
    val nickname: String,
    @b_2("detepers")
    val avatar: String,
)
