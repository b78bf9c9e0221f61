/*
 * Gson response wrapper holding one BlackUsersBean under the key teok; data starts null and the
 * setter accepts null.
 */
package com.open.chat.bean;

import com.google.gson.annotations.SerializedName;

public final class BlackUsers extends BaseBean {
    @SerializedName("teok")
    private BlackUsersBean data;

    public final BlackUsersBean getData() {
        return data;
    }

    public final void setData(BlackUsersBean blackUsersBean) {
        this.data = blackUsersBean;
    }
}
