/*
 * Gson response that carries trigger timing under a renamed JSON key.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class ImEventConfig(
    @SerializedName("teok")
    var data: TriggerTimeBean? = null
) : BaseBean()
