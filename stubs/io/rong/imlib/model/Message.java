/*
 * Stands in for Message of the RongCloud IM SDK (io.rong.imlib.model), which Maven Central does not
 * serve: one message of a conversation. obtain() makes an outgoing one; the in-process broker
 * (io.rong.imlib.broker.ImBroker) fills in the id, sender, time, direction and status.
 */
package io.rong.imlib.model;

public class Message {
    public enum MessageDirection {
        SEND,
        RECEIVE
    }

    public enum SentStatus {
        SENDING,
        FAILED,
        SENT,
        RECEIVED
    }

    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageContent content;
    private int messageId;
    private String senderUserId;
    private long sentTime;
    private MessageDirection messageDirection;
    private SentStatus sentStatus;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    @Override
    public String toString() {
        return "Message{id=" + messageId + ", " + conversationType + ":" + targetId + ", sender=" + senderUserId
                + ", " + messageDirection + ", " + sentStatus + ", sentTime=" + sentTime + ", content=" + content + "}";
    }
}
