/*
 * Gson response wrapper holding one UserInfoBean under the key teok; data starts null and the
 * setter accepts null.
 */
package com.open.chat.bean;

import com.google.gson.annotations.SerializedName;

public final class UserInfo extends BaseBean {
    @SerializedName("teok")
    private UserInfoBean data;

    public final UserInfoBean getData() {
        return data;
    }

    public final void setData(UserInfoBean userInfoBean) {
        this.data = userInfoBean;
    }
}
