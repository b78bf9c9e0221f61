package com.open.chat.bean

import e8.b_2

/**
 * data defaults to null, so readers must handle a missing config.
 */
data class SimulateConfig(
    @b_2("teok")
    var data: SimulateConfigBean? = null
): BaseBean()
