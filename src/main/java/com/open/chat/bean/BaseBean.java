/*
 * Base of the response wrappers: Gson fills errorCode from the key yo and errorMsg from msg, and
 * the subclasses shown add their payload under teok.
 */
package com.open.chat.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * 原始数据格式， 基类
 */
public class BaseBean {
    /**
     * Starts at -1, which differs from ResponseResult.SUCCESS until a code is set.
     */
    @SerializedName("yo")
    private int errorCode = -1;
    @SerializedName("msg")
    private String errorMsg = "";

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorMsg(String errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "<set-?>");
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        // The data= part is always empty because this class holds no payload, and none of the
        // subclasses shown overrides toString.
        return "BaseData(code=" + this.errorCode + ", msg=" + this.errorMsg + ", data=)";
    }
}
