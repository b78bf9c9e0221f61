package com.open.chat.bean

/**
 * stars is required and unchecked; content may be omitted and stays null.
 */
data class PostGoogleGradeBody(
    @e8.b_2("ruay")
    val content: String? = null,
    @e8.b_2("stars")
    val stars: Int
)
