/*
 * Response wrapper on BaseBean holding a nullable order number string.
 */
package com.open.chat.bean
import com.google.gson.annotations.SerializedName

data class OrderNo (
    @SerializedName("teok")
     var data:String? = null
):BaseBean()
