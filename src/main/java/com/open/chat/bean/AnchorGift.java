/*
 * Gson response wrapper: a list of AnchorGiftBean read from the JSON key teok, with error code and
 * message inherited from BaseBean.
 */
package com.open.chat.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AnchorGift extends BaseBean {
    @SerializedName("teok")
    private List<AnchorGiftBean> data = new ArrayList<>();

    public final List<AnchorGiftBean> getData() {
        return data;
    }

    public final void setData(List<AnchorGiftBean> list) {
        // The setter rejects a null list with an exception, so data never becomes null through it.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.data = list;
    }
}
