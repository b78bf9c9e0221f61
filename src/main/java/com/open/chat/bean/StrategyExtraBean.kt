/*
 * Immutable holder in which all four fields must be supplied, since none has a default.
 */
package com.open.chat.bean

data class StrategyExtraBean(
    val eventId: String,
    val girlsNumber: Int,
    val inAppTime: Int,
    val callDuration: Int
)
