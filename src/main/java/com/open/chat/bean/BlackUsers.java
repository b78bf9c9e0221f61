package com.open.chat.bean;

import e8.b_2;

public final class BlackUsers extends BaseBean {
    /**
     * No default value, so getData returns null until a value is set.
     */
    @b_2("teok")
    private BlackUsersBean data;

    public final BlackUsersBean getData() {
        return data;
    }

    public final void setData(BlackUsersBean blackUsersBean) {
        this.data = blackUsersBean;
    }
}
