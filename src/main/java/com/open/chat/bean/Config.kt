/*
 * Extends BaseBean with a nullable map of untyped values read from one JSON key.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("teok")
    var data: Map<String, Any>? = null
) : BaseBean()
