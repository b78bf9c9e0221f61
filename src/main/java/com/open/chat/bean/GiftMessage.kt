/*
 * Gift message data; id, giftName and imageUrl can be reassigned, type cannot.
 */
package com.open.chat.bean

data class GiftMessage(
    var id: Int,
    var giftName: String,
    var imageUrl: String,
    val type: String,
)
