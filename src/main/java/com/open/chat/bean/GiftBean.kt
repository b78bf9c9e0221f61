package com.open.chat.bean

import json.JsonName

/**
 * isShowGiftMessage is nullable with default false, so readers must handle null.
 */
data class GiftBean(
    @JsonName("prrary")
    val id: Int,

    @JsonName("piination")
    val name: String,

    @JsonName("units")
    val units: Int,

    @JsonName("dichanic")
    val imgUrl: String,

    @JsonName("noalue")
    val svgaUrl: String,

    val isShowGiftMessage: Boolean? = false
)
