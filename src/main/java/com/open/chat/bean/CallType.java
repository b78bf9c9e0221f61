/*
 * String labels for call outcomes kept as constants; the private constructor leaves INSTANCE as
 * the only object of this class.
 */
package com.open.chat.bean;

public final class CallType {
    public static final String CANCELED = "Canceled call";
    public static final CallType INSTANCE = new CallType();
    public static final String MISSED = "Missed call";
    public static final String NORMAL = "normal";
    public static final String REJECTED = "Rejected";

    private CallType() {
    }
}
