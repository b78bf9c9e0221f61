/*
 * Holds a label with a Gson-mapped id and name, plus an isSelect flag defaulting to false.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class EvaluateLabel(
    @SerializedName("prrary")
    val id: Int,
    @SerializedName("piination")
    val name: String,
    var isSelect: Boolean = false
) {
}
