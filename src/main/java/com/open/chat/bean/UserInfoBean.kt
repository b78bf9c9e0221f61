package com.open.chat.bean

import com.pinkstar.keeping.R
import e8.b_2

/**
 * Only uid, acType and leftTime are non-null. avatar, coin, token, hasRegister and isLike are
 * mutable, so changing them changes equals and hashCode.
 */
data class UserInfoBean(
    @b_2("dialons") val uid: Int,
    @b_2("streadio") val accStatus: Int?,
    @b_2("whgnetos") val age: Int?,
    @b_2("detepers") var avatar: String?,
    @b_2("momdown") var coin: Int?,
    @b_2("belawings") val imToken: String?,
    @b_2("turtols") val introduce: String?,
    @b_2("hjects") val isNew: Boolean?,
    @b_2("love_tendency") val loveTendency: Int?,
    @b_2("conjuncles") val nickname: String?,
    @b_2("staments") val notDisturb: Boolean?,
    @b_2("sttial") val sex: Int?,
    @b_2("sound_type") val soundType: Int?,
    @b_2("interasons") var token: String?,
    @b_2("serier") val userCountry: String?,
    @b_2("has_register") var hasRegister: Boolean?,
    @b_2("vip_type") val vipType: Int?,
    @b_2("schax") val price: Int?,
    @b_2("divices") val level: Int?,
    @b_2("distance") val distance: Int?,
    @b_2("is_like") var isLike: Boolean?,
    @b_2("in_black") val inBlack: Boolean?,
    @b_2("dedforators") val recommend: Boolean?,
    @b_2("intnnels") val acType: Int,
    @b_2("opioads") val leftTime: Int,
    @b_2("impression") val impression: List<String>?,
    @b_2("images") val images: List<Images>?,
    @b_2("expencle") val videos: List<Videos>?,
) {
    /**
     * Status 0 is green and 1 is red; null or any other value falls back to grey.
     */
    fun getOnlineStatusImage() = when(accStatus){
        0 -> R.drawable.ic_online_green
        1 -> R.drawable.ic_online_red
        else -> R.drawable.ic_online_grey
    }

    /**
     * A null level shows as "0", so the result is never null.
     */
    fun getUserLevelStr() = level?.toString() ?: "0"

}
