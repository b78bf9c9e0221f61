/*
 * Plain Int settings nested in SimulateConfig; Gson matches the property names directly.
 */
package com.open.chat.bean

data class SimulateConfigBean(
    val replies: Int,
    val trigger_after_return: Int,
    val break_time: Int,
)
