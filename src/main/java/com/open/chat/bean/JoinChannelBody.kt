/*
 * Request body that names the channel to join, under a renamed key.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class JoinChannelBody(
    @SerializedName("didation")
    val channel: String,
)
