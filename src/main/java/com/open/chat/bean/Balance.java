/*
 * Gson response wrapper holding one BalanceBean under the key teok; data starts null and may be
 * set to null.
 */
package com.open.chat.bean;

import com.google.gson.annotations.SerializedName;

public final class Balance extends BaseBean {
    @SerializedName("teok")
    private BalanceBean data;

    public final BalanceBean getData() {
        return data;
    }

    public final void setData(BalanceBean balanceBean) {
        this.data = balanceBean;
    }
}
