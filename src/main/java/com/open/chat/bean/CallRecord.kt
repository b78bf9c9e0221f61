/*
 * Records one call's uid, direction, type, end time and duration, where endTime and duration
 * default to zero.
 */
package com.open.chat.bean

data class CallRecord(
    val endTime: Long = 0L,
    val uid: Int,
    val direction: String,
    val type: String,
    val duration: Int = 0,
)
