/*
 * Gson request body with remapped JSON keys; a null choiceReason is left out under Gson's default
 * settings.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class SubmitEvaluateBody(
    @SerializedName("wuary")
    val channelName: String,
    @SerializedName("peerflow")
    val anchorUid: Int,
    @SerializedName("crntains")
    val eType: Int,
    @SerializedName("excil")
    val choiceReason: List<Int>? = null//原因标签
)
