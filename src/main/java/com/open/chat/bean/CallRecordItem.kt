/*
 * Pairs a CallRecord with the avatar, name and accStatus values carried alongside it.
 */
package com.open.chat.bean

data class CallRecordItem(
    val data: CallRecord,
    val avatar: String,
    val name: String,
    val accStatus: Int,
)
