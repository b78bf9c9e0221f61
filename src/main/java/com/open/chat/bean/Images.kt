/*
 * Gson model that pairs a file string with an integer type.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class Images(

    @SerializedName("acciles")
    val file: String,
    @SerializedName("woressee")
    val fileType: Int,
)
