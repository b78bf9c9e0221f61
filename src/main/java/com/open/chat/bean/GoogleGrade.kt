package com.open.chat.bean

import json.JsonName

/**
 * data is nullable and starts null, so readers must check it first.
 */
data class GoogleGrade(
    @JsonName("teok")
    var data: GoogleGradeBean? = null
) : BaseBean()
