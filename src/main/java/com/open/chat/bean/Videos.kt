/*
 * Gson-mapped media entry whose JSON keys differ from its property names; currentIndex defaults to
 * 0.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class Videos(
    @SerializedName("acciles") val file: String,
    @SerializedName("woressee") var fileType: Int,
    @SerializedName("cash") val cover: String?,
    val currentIndex: Int? = 0,
)
