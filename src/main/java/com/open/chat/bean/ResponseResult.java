/*
 * Integer result codes for BaseBean.errorCode; its default -1 matches none of them, and INSTANCE
 * is the only object.
 */
package com.open.chat.bean;

public final class ResponseResult {
    public static final ResponseResult INSTANCE = new ResponseResult();
    public static final int SUCCESS = 5132;
    public static final int TOKEN_INVALID = 37375;
    public static final int USER_STATUS_BUSY = 86904;

    private ResponseResult(){
    }
}
