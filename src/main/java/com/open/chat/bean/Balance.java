package com.open.chat.bean;

import e8.b_2;

public final class Balance extends BaseBean {
    /**
     * No default value, so getData returns null until a value is set.
     */
    @b_2("teok")
    private BalanceBean data;

    public final BalanceBean getData() {
        return data;
    }

    public final void setData(BalanceBean balanceBean) {
        this.data = balanceBean;
    }
}
