/*
 * Integer codes for call states kept as constants; the private constructor makes INSTANCE the only
 * object, and callers compare against these values.
 */
package com.open.chat.bean;

/**
 * 呼叫状态
 */
public final class CallingType {
    public static final int CANCEL = 7;
    public static final int INCOMING = 1;
    public static final CallingType INSTANCE = new CallingType();
    public static final int PICKUP = 4;
    public static final int REJECT = 5;
    public static final int  SIMULATE_CALL  = 110020;
    public static final int UPDATE_COINS = 2;

    private CallingType() {
    }
}
