package com.open.chat.bean

/**
 * Every field but limitEnd is non-null with no default, so all must be supplied.
 */
data class NewcomerBean (
    @e8.b_2("sneoolhouse")
    val originalPrice: Float,
    @e8.b_2("whiolls")
    val originalCoins: Int,
    @e8.b_2("kncks")
    val storeGoodsUid: String,
    @e8.b_2("schax")
    val price: Float,
    @e8.b_2("tacuse")
    val coins: Int,
    @e8.b_2("mircels")
    val discountRate: Int,
    @e8.b_2("dertion")
    val days: Int,
    @e8.b_2("dialons")
    val uid: String,
    @e8.b_2("activity_bg")
    val activityBg :String,
    @e8.b_2("limit_end")
    val limitEnd :Int?,
    @e8.b_2("template_uid")
    val templateUid :Long,
)
