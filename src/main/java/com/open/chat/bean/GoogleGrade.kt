/*
 * BaseBean subclass whose nullable data holds the grade payload, null until set.
 */
package com.open.chat.bean

import com.google.gson.annotations.SerializedName

data class GoogleGrade(
    @SerializedName("teok")
    var data: GoogleGradeBean? = null
) : BaseBean()
