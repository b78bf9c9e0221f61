/*
 * Gson response wrapper: a list of CountryBean read from the JSON key teok, with error code and
 * message inherited from BaseBean.
 */
package com.open.chat.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Country extends BaseBean {
    @SerializedName("teok")
    private List<CountryBean> data = new ArrayList<>();

    public final List<CountryBean> getData() {
        return data;
    }

    public final void setData(List<CountryBean> list) {
        // A null list is rejected with an exception, so data stays non-null through this setter.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.data = list;
    }
}
