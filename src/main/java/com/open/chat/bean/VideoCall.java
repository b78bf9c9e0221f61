package com.open.chat.bean;

import e8.b_2;

public final class VideoCall extends BaseBean {
    /**
     * No default value, so getData returns null until a value is set.
     */
    @b_2("teok")
    private VideoCallInfoBean data;

    public final VideoCallInfoBean getData() {
        return data;
    }

    public final void setData(VideoCallInfoBean videoCallInfoBean) {
        this.data = videoCallInfoBean;
    }
}
