package com.open.chat.bean

/**
 * data is a nullable String defaulting to null, so it is absent until set.
 */
data class OrderNo (
    @e8.b_2("teok")
     var data:String? = null
):BaseBean()
