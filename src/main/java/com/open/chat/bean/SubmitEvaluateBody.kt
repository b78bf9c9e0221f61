package com.open.chat.bean

import e8.b_2

/**
 * choiceReason defaults to null, so a body may carry no reason tags.
 */
data class SubmitEvaluateBody(
    @b_2("wuary")
    val channelName: String,
    @b_2("peerflow")
    val anchorUid: Int,
    @b_2("crntains")
    val eType: Int,
    @b_2("excil")
    val choiceReason: List<Int>? = null//原因标签
)
