/*
 * Holds a total and a mutable user list; the defaults give zero and an empty list when JSON omits
 * them.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class AnchorWallBean(
    @field:SerializedName("apfers") val total: Int = 0,
    @field:SerializedName("semolks") val data: MutableList<UserInfoBean> = mutableListOf()
)
