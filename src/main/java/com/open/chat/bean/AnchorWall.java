package com.open.chat.bean;

import e8.b_2;

public final class AnchorWall extends BaseBean {
    /**
     * No default value, so getData returns null until a value is set.
     */
    @b_2("teok")
    private AnchorWallBean data;

    public final AnchorWallBean getData() {
        return data;
    }

    public final void setData(AnchorWallBean anchorWallBean) {
        this.data = anchorWallBean;
    }
}
