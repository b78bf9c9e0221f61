package com.open.chat.bean

import e8.b_2

/**
 * data starts null and is mutable; its values are typed Any, so readers must cast.
 */
data class Config(
    @b_2("teok")
    var data: Map<String, Any>? = null
) : BaseBean()
