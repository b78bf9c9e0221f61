/*
 * String constants naming the two call directions; the private constructor keeps INSTANCE the only
 * object.
 */
package com.open.chat.bean;

/**
 * 呼入呼出，字段
 */
public final class DirectionCall {
    public static final DirectionCall INSTANCE = new DirectionCall();
    public static final String DialIngCall = "dialIngCall";
    public static final String IncomingCall = "incomingCall";

    private DirectionCall() {
    }
}
