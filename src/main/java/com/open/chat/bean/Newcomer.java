/*
 * Gson response wrapper: a list of NewcomerBean read from the JSON key teok, with error code and
 * message inherited from BaseBean.
 */
package com.open.chat.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Newcomer extends BaseBean {
    @SerializedName("teok")
    private List<NewcomerBean> data = new ArrayList<>();

    public final List<NewcomerBean> getData() {
        return data;
    }

    public final void setData(List<NewcomerBean> list) {
        // A null list is rejected with an exception, so data stays non-null through this setter.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.data = list;
    }
}
