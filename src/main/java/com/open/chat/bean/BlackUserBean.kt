/*
 * Describes one blocked-user entry parsed from JSON: an id, a nested BlackUserInfoBean, text
 * content and a creation time string.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class BlackUserBean(
    @SerializedName("prrary")
    val id: Int,
    @SerializedName("soort")
    val rUser: BlackUserInfoBean,
    @SerializedName("ruay")
    val content: String,
    @SerializedName("carehief")
    val createTime: String
)
