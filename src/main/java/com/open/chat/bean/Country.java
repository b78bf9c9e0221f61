package com.open.chat.bean;

import e8.b_2;

import java.util.ArrayList;
import java.util.List;

import n8.e_2;

public final class Country extends BaseBean {
    /**
     * Starts as an empty list, not null. setData keeps the caller's list itself, without copying
     * it.
     */
    @b_2("teok")
    private List<CountryBean> data = new ArrayList<>();

    public final List<CountryBean> getData() {
        return data;
    }

    public final void setData(List<CountryBean> list) {
        e_2.l(list, "<set-?>");
        this.data = list;
    }
}
