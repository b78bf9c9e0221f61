/*
 * Chat row that holds the raw message, the sender's display data, and a mutable translation.
 */
package com.open.chat.bean

import io.rong.imlib.model.Message

data class MessageBean(
    val isSender:Boolean,
    val avatar:String,
    val nickname:String,
    var translate: String,
    val message: Message,
)
