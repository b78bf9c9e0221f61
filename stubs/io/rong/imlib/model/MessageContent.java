/*
 * Stands in for MessageContent of the RongCloud IM SDK (io.rong.imlib.model), which Maven Central does
 * not serve: the base of every message body, carrying the free-form extra string the app reads and
 * writes (gift, video and dispatcher JSON).
 */
package io.rong.imlib.model;

public abstract class MessageContent {
    private String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
