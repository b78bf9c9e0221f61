/*
 * Request body with a required gUid string and an aUid that may be null.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class CreateOrderBody(
    @SerializedName("paymps")
    val gUid: String,
    @SerializedName("drydins")
    val aUid: Int?,
)
