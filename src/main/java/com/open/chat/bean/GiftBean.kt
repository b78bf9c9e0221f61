/*
 * Describes a gift that Gson maps from renamed JSON keys onto an id, name, units, an image URL and
 * an SVGA URL.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

/**
 * isShowGiftMessage is nullable, so readers may see null as well as false.
 */
data class GiftBean(
    @SerializedName("prrary")
    val id: Int,

    @SerializedName("piination")
    val name: String,

    @SerializedName("units")
    val units: Int,

    @SerializedName("dichanic")
    val imgUrl: String,

    @SerializedName("noalue")
    val svgaUrl: String,

    val isShowGiftMessage: Boolean? = false
)
