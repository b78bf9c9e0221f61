/*
 * Gson wrapper with a list of EvaluateLabel under the key teok; its setter, unlike its siblings',
 * has no null check.
 */
package com.open.chat.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class Evaluate extends BaseBean {
    @SerializedName("teok")
    private List<EvaluateLabel> data = new ArrayList<>();

    public final List<EvaluateLabel> getData() {
        return data;
    }

    public final void setData(List<EvaluateLabel> list) {
        this.data = list;
    }
}
