/*
 * Describes one video by id, URL and cover image, all optional.
 */
package com.open.chat.bean

data class VideoMessage(
    val id: Int? = null,
    val url: String? = null,
    val cover: String? = null,
)
