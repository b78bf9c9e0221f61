package com.open.chat.bean

import e8.b_2

data class Videos(
    @b_2("acciles") val file: String,
    @b_2("woressee") var fileType: Int,
    @b_2("cash") val cover: String?,
    val currentIndex: Int? = 0,
)
