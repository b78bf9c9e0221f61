/*
 * Extends BaseBean and adds nullable banner data read from one JSON key.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class Banner(@field:SerializedName("teok") var data: BannerBean? = null) : BaseBean()
