package com.open.chat.bean

import json.JsonName

data class HangUpBody(
    @JsonName("dialons")
    val uid: Int,
    @JsonName("didation")
    val channel: String
)
