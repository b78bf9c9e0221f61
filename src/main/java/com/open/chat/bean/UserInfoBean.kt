/*
 * Holds a user's profile as read from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName, and adds two helpers that turn raw values into display data. Nearly
 * every field is nullable, so callers must handle absent values; uid, acType and leftTime are
 * declared non-null.
 */
package com.open.chat.bean

import com.pinkstar.keeping.R
import com.google.gson.annotations.SerializedName

/**
 * Only avatar, coin, token, hasRegister and isLike are var, so these can be updated on an existing
 * instance after parsing.
 */
data class UserInfoBean(
    @SerializedName("dialons") val uid: Int,
    @SerializedName("streadio") val accStatus: Int?,
    @SerializedName("whgnetos") val age: Int?,
    @SerializedName("detepers") var avatar: String?,
    @SerializedName("momdown") var coin: Int?,
    @SerializedName("belawings") val imToken: String?,
    @SerializedName("turtols") val introduce: String?,
    @SerializedName("hjects") val isNew: Boolean?,
    @SerializedName("love_tendency") val loveTendency: Int?,
    @SerializedName("conjuncles") val nickname: String?,
    @SerializedName("staments") val notDisturb: Boolean?,
    @SerializedName("sttial") val sex: Int?,
    @SerializedName("sound_type") val soundType: Int?,
    @SerializedName("interasons") var token: String?,
    @SerializedName("serier") val userCountry: String?,
    @SerializedName("has_register") var hasRegister: Boolean?,
    @SerializedName("vip_type") val vipType: Int?,
    @SerializedName("schax") val price: Int?,
    @SerializedName("divices") val level: Int?,
    @SerializedName("distance") val distance: Int?,
    @SerializedName("is_like") var isLike: Boolean?,
    @SerializedName("in_black") val inBlack: Boolean?,
    @SerializedName("dedforators") val recommend: Boolean?,
    @SerializedName("intnnels") val acType: Int,
    @SerializedName("opioads") val leftTime: Int,
    @SerializedName("impression") val impression: List<String>?,
    @SerializedName("images") val images: List<Images>?,
    @SerializedName("expencle") val videos: List<Videos>?,
) {
    // Picks the status dot drawable from accStatus: 0 gives green and 1 gives red, while any other
    // value, null included, falls through to grey.
    fun getOnlineStatusImage() = when(accStatus){
        0 -> R.drawable.ic_online_green
        1 -> R.drawable.ic_online_red
        else -> R.drawable.ic_online_grey
    }

    // Gives the level as display text, so a level of 7 yields "7" and a null level yields "0".
    fun getUserLevelStr() = level?.toString() ?: "0"

}
