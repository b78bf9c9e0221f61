/*
 * Bundles display fields with a reassignable Rong IM Conversation for one session.
 */
package com.open.chat.bean

import io.rong.imlib.model.Conversation

data class SessionBean(
    val avatar:Any?,
    val nickname:String,
    val accStatus:Int,
    val isLike:Boolean,
    val isSendMessage:Boolean,
    var session: Conversation,
)
