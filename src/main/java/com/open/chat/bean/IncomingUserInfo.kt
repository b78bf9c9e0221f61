/*
 * Incoming user's ids, price, avatar and nickname, parsed as non-null values.
 */
package com.open.chat.bean
import com.google.gson.annotations.SerializedName

data class IncomingUserInfo(
    val id: Int,
    val uid: Int,
    val price : Int,
    val avatar: String,
    val nickname: String
)
