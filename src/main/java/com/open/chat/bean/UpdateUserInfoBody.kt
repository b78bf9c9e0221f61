package com.open.chat.bean

/**
 * 修改用户信息-请求体
 */
data class UpdateUserInfoBody(
    val avatar: ByteArray?,
    val nickname: String?,
    val country: String?,
    val age: Int?,
    val sex: Int?,
)
