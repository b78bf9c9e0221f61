package com.open.chat.bean

import e8.b_2

/**
 * Holds a single required time value, which cannot be null.
 */
data class TriggerTimeBean(
    @b_2("trigger_time")
    val time:Int
)
