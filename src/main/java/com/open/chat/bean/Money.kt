/*
 * Response wrapper on BaseBean holding a nullable integer amount, null by default.
 */
package com.open.chat.bean
import com.google.gson.annotations.SerializedName

data class Money(
    @SerializedName("teok")
    var data:Int? = null
):BaseBean()
