/*
 * Wraps a list of BlackUserBean entries with a total count; every parameter has a default, so
 * total starts at 0 and data empty.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class BlackUsersBean(
    @SerializedName("apfers")
    val total: Int = 0,
    @SerializedName("semolks")
    val data: List<BlackUserBean> = ArrayList()
)
