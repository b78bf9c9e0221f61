/*
 * Gson response wrapper holding a single AnchorWallBean under the key teok; data starts null and
 * the setter accepts null.
 */
package com.open.chat.bean;

import com.google.gson.annotations.SerializedName;

public final class AnchorWall extends BaseBean {
    @SerializedName("teok")
    private AnchorWallBean data;

    public final AnchorWallBean getData() {
        return data;
    }

    public final void setData(AnchorWallBean anchorWallBean) {
        this.data = anchorWallBean;
    }
}
