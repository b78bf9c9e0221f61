/*
 * Report payload with no SerializedName keys; every field is nullable, and images hold raw bytes.
 */
package com.open.chat.bean

data class ReportInfoBody(
    val uid: Int?,
    val content: String?,
    val images: List<ByteArray>?
)
