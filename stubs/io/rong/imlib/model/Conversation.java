/*
 * Stands in for Conversation of the RongCloud IM SDK (io.rong.imlib.model), which Maven Central does
 * not serve. The in-process broker (io.rong.imlib.broker.ImBroker) hands out a fresh one per call, so
 * changing it (as the session list does with the unread count) leaves the stored conversation alone.
 */
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE,
        CHATROOM
    }

    private String targetId;
    private int unreadMessageCount;
    private MessageContent latestMessage;
    private long sentTime;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(MessageContent latestMessage) {
        this.latestMessage = latestMessage;
    }

    /** Sent time of the latest message, or the creation time of a conversation that has none. */
    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    @Override
    public String toString() {
        return "Conversation{targetId=" + targetId + ", unread=" + unreadMessageCount + ", sentTime=" + sentTime + "}";
    }
}
