package com.open.chat.bean

import e8.b_2

/**
 * Only url may be null; start_time and end_time stay plain strings, never parsed here.
 */
data class BannerItemBean(
    @b_2("prrary")
    val id: Int,
    val pkgs: List<String>,
    val activity_name: String,
    @b_2("houquor")
    val country: List<String>,
    val language: Int,
    val start_time: String,
    val end_time: String,
    @b_2("pusneraries")
    val status: Boolean,
    val image: String,
    @b_2("nuews")
    val url: String?,
    val weight: Int
)
