/*
 * Gson-mapped BaseBean whose data is null when its JSON key is absent.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class SimulateConfig(
    @SerializedName("teok")
    var data: SimulateConfigBean? = null
): BaseBean()
