/*
 * Maps a country's name and code from JSON into one immutable value.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class CountryBean(
    @SerializedName("piination")
    val name: String,
    @SerializedName("code")
    val code: String
)
