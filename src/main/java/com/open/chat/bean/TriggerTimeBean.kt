/*
 * Wraps a single Int read from the trigger_time JSON key via Gson.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class TriggerTimeBean(
    @SerializedName("trigger_time")
    val time:Int
)
