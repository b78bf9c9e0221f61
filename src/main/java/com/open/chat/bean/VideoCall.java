/*
 * Gson response wrapper holding one VideoCallInfoBean under the key teok; data starts null and may
 * be set to null.
 */
package com.open.chat.bean;

import com.google.gson.annotations.SerializedName;

public final class VideoCall extends BaseBean {
    @SerializedName("teok")
    private VideoCallInfoBean data;

    public final VideoCallInfoBean getData() {
        return data;
    }

    public final void setData(VideoCallInfoBean videoCallInfoBean) {
        this.data = videoCallInfoBean;
    }
}
