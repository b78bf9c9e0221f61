/*
 * Request body for a star rating; the text content is optional and defaults to null.
 */
package com.open.chat.bean
import com.google.gson.annotations.SerializedName

data class PostGoogleGradeBody(
    @SerializedName("ruay")
    val content: String? = null,
    @SerializedName("stars")
    val stars: Int
)
