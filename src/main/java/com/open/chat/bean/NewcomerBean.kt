/*
 * Describes a newcomer store offer with paired original and current prices and coin amounts, an
 * integer discount rate, a duration in days, a background image, an optional limit end and a
 * template id. Each property maps to its wire key through SerializedName, so renaming a Kotlin
 * property leaves the JSON keys unchanged.
 */
package com.open.chat.bean
import com.google.gson.annotations.SerializedName

data class NewcomerBean (
    @SerializedName("sneoolhouse")
    val originalPrice: Float,
    @SerializedName("whiolls")
    val originalCoins: Int,
    @SerializedName("kncks")
    val storeGoodsUid: String,
    @SerializedName("schax")
    val price: Float,
    @SerializedName("tacuse")
    val coins: Int,
    @SerializedName("mircels")
    val discountRate: Int,
    @SerializedName("dertion")
    val days: Int,
    @SerializedName("dialons")
    val uid: String,
    @SerializedName("activity_bg")
    val activityBg :String,
    @SerializedName("limit_end")
    val limitEnd :Int?,
    @SerializedName("template_uid")
    val templateUid :Long,
)
