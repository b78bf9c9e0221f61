/*
 * Gson response wrapper: a list of GiftBean read from the JSON key teok, with error code and
 * message inherited from BaseBean.
 */
package com.open.chat.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 礼物列表bean
 */
public final class Gift extends BaseBean {
    @SerializedName("teok")
    private List<GiftBean> data = new ArrayList<>();

    public final List<GiftBean> getData() {
        return data;
    }

    public final void setData(List<GiftBean> list) {
        // Null is rejected with an exception here, so this setter cannot make data null.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.data = list;
    }
}
