/*
 * Bundles an event type and source string with strategy extra data.
 */
package com.open.chat.bean

data class ExtraMessage(
    val eventType: Int,
    val source: String,
    val strategyExtra: StrategyExtraBean
)
