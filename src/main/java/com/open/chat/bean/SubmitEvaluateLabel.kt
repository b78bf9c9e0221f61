/*
 * Gson body pairing anchorUid with an optional, mutable tag list sent under tag_list.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class SubmitEvaluateLabel(
    @SerializedName("peerflow")
    val anchorUid: Int,
    @SerializedName("tag_list")
    val tagList: MutableList<Int>? = null,
)
