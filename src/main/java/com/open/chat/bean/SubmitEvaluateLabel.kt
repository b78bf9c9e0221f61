package com.open.chat.bean

import e8.b_2

/**
 * tagList defaults to null and is mutable after construction.
 */
data class SubmitEvaluateLabel(
    @b_2("peerflow")
    val anchorUid: Int,
    @b_2("tag_list")
    val tagList: MutableList<Int>? = null,
)
