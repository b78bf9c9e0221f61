/*
 * Holds one integer balance read from the JSON key balance.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class BalanceBean(
    @field:SerializedName("balance") val balance: Int
)
