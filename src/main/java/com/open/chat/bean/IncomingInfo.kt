package com.open.chat.bean

import e8.SerializedName

/**
 * token may be null; user comes from the "user_info" key.
 */
data class IncomingInfo(
    val token: String?,
    val channel: String,
    @SerializedName("user_info")
    val user: IncomingUserInfo
)
