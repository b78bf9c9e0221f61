package com.open.chat.bean;

import e8.b_2;

public final class UserInfo extends BaseBean {
    /**
     * No default value, so getData returns null until a value is set.
     */
    @b_2("teok")
    private UserInfoBean data;

    public final UserInfoBean getData() {
        return data;
    }

    public final void setData(UserInfoBean userInfoBean) {
        this.data = userInfoBean;
    }
}
