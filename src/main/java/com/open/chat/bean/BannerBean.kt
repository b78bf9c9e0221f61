/*
 * Holds nullable banner slots; with no annotations, JSON keys must match these property names.
 */
package com.open.chat.bean

data class BannerBean(
    val aoa: BannerItemBean? = null,
    val banner: List<BannerItemBean>? = null,
    val floating: BannerItemBean? = null
)
