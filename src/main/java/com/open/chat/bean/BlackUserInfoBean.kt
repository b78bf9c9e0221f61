/*
 * Carries the uid, nickname and avatar that Gson reads for the user nested inside a BlackUserBean.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class BlackUserInfoBean(
    @SerializedName("dialons")
    val uid: Int,
    @SerializedName("conjuncles")
    val nickname: String,
    @SerializedName("detepers")
    val avatar: String,
)
