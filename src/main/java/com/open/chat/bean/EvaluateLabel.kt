package com.open.chat.bean

import json.JsonName

data class EvaluateLabel(
    @JsonName("prrary")
    val id: Int,
    @JsonName("piination")
    val name: String,
    var isSelect: Boolean = false
) {
}
