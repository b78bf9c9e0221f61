package com.open.chat.bean;

import e8.b_2;

import java.util.ArrayList;
import java.util.List;

public final class Evaluate extends BaseBean {
    @b_2("teok")
    private List<EvaluateLabel> data = new ArrayList<>();

    public final List<EvaluateLabel> getData() {
        return data;
    }

    /**
     * The list is stored as given, null included, and replaces the empty default.
     */
    public final void setData(List<EvaluateLabel> list) {
        this.data = list;
    }
}
