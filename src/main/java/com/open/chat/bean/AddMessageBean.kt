/*
 * Holds a message batch, its added count, and a refresh flag.
 */
package com.open.chat.bean

data class AddMessageBean(
        var addSize: Int = 0,
        var isRefresh: Boolean = false,
        var messages: MutableList<MessageBean> = mutableListOf()
)
