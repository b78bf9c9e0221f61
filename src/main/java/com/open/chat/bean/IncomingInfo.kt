/*
 * Incoming payload with a nullable token, a channel, and a user under user_info.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class IncomingInfo(
    val token: String?,
    val channel: String,
    @SerializedName("user_info")
    val user: IncomingUserInfo
)
