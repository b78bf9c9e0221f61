/*
 * Holds one banner record parsed by Gson; fields with @SerializedName read the annotated JSON key,
 * the rest read keys matching their property names, and url alone may be null.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class BannerItemBean(
    @SerializedName("prrary")
    val id: Int,
    val pkgs: List<String>,
    val activity_name: String,
    @SerializedName("houquor")
    val country: List<String>,
    val language: Int,
    val start_time: String,
    val end_time: String,
    @SerializedName("pusneraries")
    val status: Boolean,
    val image: String,
    @SerializedName("nuews")
    val url: String?,
    val weight: Int
)
