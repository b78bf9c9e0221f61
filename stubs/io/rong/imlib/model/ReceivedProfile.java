/*
 * Stands in for ReceivedProfile of the RongCloud IM SDK (io.rong.imlib.model), which Maven Central
 * does not serve: how a received message arrived. left counts the messages still to come in the same
 * batch; offline marks messages held while the user was not connected and handed over on connect.
 */
package io.rong.imlib.model;

public class ReceivedProfile {
    private final int left;
    private final boolean hasPackage;
    private final boolean offline;

    public ReceivedProfile(int left, boolean hasPackage, boolean offline) {
        this.left = left;
        this.hasPackage = hasPackage;
        this.offline = offline;
    }

    public int getLeft() {
        return left;
    }

    public boolean hasPackage() {
        return hasPackage;
    }

    public boolean isOffline() {
        return offline;
    }
}
