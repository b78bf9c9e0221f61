/*
 * Gson response wrapper: a list of UserInfoBean read from the JSON key teok, with error code and
 * message inherited from BaseBean.
 */
package com.open.chat.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AnchorStatus extends BaseBean {
    @SerializedName("teok")
    private List<UserInfoBean> data = new ArrayList<>();

    public final List<UserInfoBean> getData() {
        return data;
    }

    public final void setData(List<UserInfoBean> list) {
        // Null is rejected with an exception here, so this setter never leaves data null.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.data = list;
    }
}
