/*
 * Gson-parsed gift record; count and id stay strings, and wire keys differ from property names.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class AnchorGiftBean(
    @field:SerializedName("count") val count: String,
    @field:SerializedName("gift_name") val giftName: String,
    @field:SerializedName("recorests") val giftId: String,
    @field:SerializedName("nuews") val url: String
)
