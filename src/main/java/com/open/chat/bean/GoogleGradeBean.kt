/*
 * Grade state: whether a grade exists and its star count.
 */
package com.open.chat.bean

data class GoogleGradeBean(
    val exist: Boolean,
    val stars: Int
)
