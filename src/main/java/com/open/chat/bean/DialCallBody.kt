/*
 * Request body carrying a single uid, written under the same JSON key as CreateOrderBody's aUid.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class DialCallBody(
    @SerializedName("drydins")
    val uid: Int
)
