/*
 * Stands in for the RongCloud IM service (the vendor's servers and the SDK's local message store),
 * which cannot be had here. One in-process broker, state in memory and thread-safe: it signs users in
 * by the tokens the server side registered, stores each user's conversations and messages, answers
 * the client stand-ins (RongCoreClient, RongIMClient, RongChatRoomClient) and tells the app's
 * listeners on the main thread, as the SDK does.
 *
 * Server side and tests: registerToken, deliver, deliverToChatRoom, setOutgoingListener, kick, block,
 * getConnectedUserId, reset. The other public members are for the client stand-ins.
 *
 * As in the SDK, command messages are handed over but never stored (no history, no unread count,
 * nothing held for a user who is offline), and information notices are stored but not counted unread.
 *
 * One client runs per process: init() (from the app's RongCoreClient.init) starts it afresh, dropping
 * the connection and listeners of an earlier init, so every Robolectric application gets its own.
 */
package io.rong.imlib.broker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.IRongCoreListener.ConnectionStatusListener;
import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.CommandMessage;
import io.rong.message.InformationNotificationMessage;

public final class ImBroker {
    /** A client call the broker refuses; the client stand-ins answer its code through onError. */
    public static final class ImError extends Exception {
        public final IRongCoreEnum.CoreErrorCode code;

        ImError(IRongCoreEnum.CoreErrorCode code) {
            super(code.name());
            this.code = code;
        }
    }

    /** One user's conversation with a target: stored messages, oldest first. */
    private static final class Conv {
        final Conversation.ConversationType type;
        final String targetId;
        final long createdTime = System.currentTimeMillis();
        final List<Message> messages = new ArrayList<>();
        boolean top;
        /** Received messages sent up to this time have been read. */
        long readTime;

        Conv(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }

        long sentTime() {
            return messages.isEmpty() ? createdTime : messages.get(messages.size() - 1).getSentTime();
        }

        int unread() {
            int unread = 0;
            for (Message message : messages) {
                if (type == Conversation.ConversationType.PRIVATE
                        && message.getMessageDirection() == Message.MessageDirection.RECEIVE
                        && !(message.getContent() instanceof InformationNotificationMessage)
                        && message.getSentTime() > readTime) {
                    unread++;
                }
            }
            return unread;
        }
    }

    private static final Object LOCK = new Object();
    /** token to user id */
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Set<String> blocked = new HashSet<>();
    /** user id to (conversation key to conversation) */
    private static final Map<String, Map<String, Conv>> stores = new HashMap<>();
    /** user id to the messages received while that user was not connected */
    private static final Map<String, List<Message>> held = new HashMap<>();
    /** chat rooms the connected user has joined */
    private static final Set<String> joinedRooms = new HashSet<>();
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private static final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private static volatile Consumer<Message> outgoingListener;
    private static Context context;
    private static String connectedUserId;
    private static int lastMessageId;
    private static long lastSentTime;

    private ImBroker() {
    }

    // ---- server side and tests ----

    /** Lets connect(token) sign in as userId. */
    public static void registerToken(String token, String userId) {
        synchronized (LOCK) {
            tokens.put(token, userId);
        }
    }

    /** Every message the app sends, once sent (a copy; SentStatus SENT). Null stops it. */
    public static void setOutgoingListener(Consumer<Message> listener) {
        outgoingListener = listener;
    }

    /**
     * A private message from fromUserId to toUserId: stored as received in the recipient's
     * conversation with the sender, counted unread, and handed to the app's receive listeners now if
     * the recipient is connected, else when the recipient next connects. Returns the message.
     */
    public static Message deliver(String fromUserId, String toUserId, MessageContent content) {
        Message message = Message.obtain(fromUserId, Conversation.ConversationType.PRIVATE, content);
        boolean online;
        synchronized (LOCK) {
            stamp(message, fromUserId, Message.MessageDirection.RECEIVE, Message.SentStatus.RECEIVED);
            store(toUserId, message);
            online = toUserId.equals(connectedUserId);
            if (!online && !(content instanceof CommandMessage)) {
                held.computeIfAbsent(toUserId, k -> new ArrayList<>()).add(copy(message));
            }
        }
        if (online) {
            notifyReceived(copy(message), new ReceivedProfile(0, false, false));
        }
        return message;
    }

    /**
     * A chat-room message from fromUserId: stored in and handed to the connected user if that user
     * has joined the room (chat rooms hold no messages for users not in them). Returns whether it
     * reached anyone.
     */
    public static boolean deliverToChatRoom(String roomId, String fromUserId, MessageContent content) {
        Message message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, content);
        synchronized (LOCK) {
            if (connectedUserId == null || !joinedRooms.contains(roomId)) {
                return false;
            }
            stamp(message, fromUserId, Message.MessageDirection.RECEIVE, Message.SentStatus.RECEIVED);
            store(connectedUserId, message);
        }
        notifyReceived(message, new ReceivedProfile(0, false, false));
        return true;
    }

    /** Ends userId's session as signed in elsewhere. Returns whether userId was connected. */
    public static boolean kick(String userId) {
        return end(userId, ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
    }

    /** Bars userId from connecting, ending a session it has. */
    public static void block(String userId) {
        synchronized (LOCK) {
            blocked.add(userId);
        }
        end(userId, ConnectionStatus.CONN_USER_BLOCKED);
    }

    /** The signed-in user, or null. */
    public static String getConnectedUserId() {
        synchronized (LOCK) {
            return connectedUserId;
        }
    }

    /**
     * Clears tokens, blocks, conversations, held messages, rooms, the outgoing listener and the
     * connection (without telling anyone). The running app's listeners stay registered: they belong
     * to its client, which its next init() replaces.
     */
    public static void reset() {
        synchronized (LOCK) {
            tokens.clear();
            blocked.clear();
            stores.clear();
            held.clear();
            joinedRooms.clear();
            connectedUserId = null;
            lastMessageId = 0;
            lastSentTime = 0;
        }
        outgoingListener = null;
    }

    // ---- for the client stand-ins ----

    public static void init(Context appContext) {
        synchronized (LOCK) {
            context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
            connectedUserId = null;
            joinedRooms.clear();
        }
        receiveListeners.clear();
        statusListeners.clear();
    }

    public static Context getContext() {
        synchronized (LOCK) {
            return context;
        }
    }

    public static void addReceiveListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    public static void addStatusListener(ConnectionStatusListener listener) {
        statusListeners.add(listener);
    }

    /**
     * Signs in the user registered for token. On success: CONNECTING, the database opened, CONNECTED,
     * onSuccess(userId), then the messages held while offline and onOfflineMessageSyncCompleted.
     */
    public static void connect(String token, IRongCoreCallback.ConnectCallback callback) {
        final String userId;
        final IRongCoreEnum.ConnectionErrorCode error;
        final ConnectionStatus failure;
        List<Message> offline = new ArrayList<>();
        synchronized (LOCK) {
            userId = tokens.get(token);
            if (userId == null) {
                error = IRongCoreEnum.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT;
                failure = ConnectionStatus.TOKEN_INCORRECT;
            } else if (blocked.contains(userId)) {
                error = IRongCoreEnum.ConnectionErrorCode.RC_CONN_USER_BLOCKED;
                failure = ConnectionStatus.CONN_USER_BLOCKED;
            } else if (userId.equals(connectedUserId)) {
                error = IRongCoreEnum.ConnectionErrorCode.RC_CONNECTION_EXIST;
                failure = null;
            } else {
                error = null;
                failure = null;
                connectedUserId = userId;
                joinedRooms.clear();
                List<Message> list = held.remove(userId);
                if (list != null) {
                    offline = list;
                }
            }
        }
        if (error != null) {
            if (failure != null) {
                notifyStatus(failure);
            }
            post(() -> callback.onError(error));
            return;
        }
        notifyStatus(ConnectionStatus.CONNECTING);
        post(() -> callback.onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS));
        notifyStatus(ConnectionStatus.CONNECTED);
        post(() -> callback.onSuccess(userId));
        for (int i = 0; i < offline.size(); i++) {
            notifyReceived(offline.get(i), new ReceivedProfile(offline.size() - 1 - i, false, true));
        }
        post(() -> {
            for (OnReceiveMessageWrapperListener listener : receiveListeners) {
                listener.onOfflineMessageSyncCompleted();
            }
        });
    }

    /** Ends the session of the connected user, telling SIGN_OUT. */
    public static void logout() {
        String userId = getConnectedUserId();
        if (userId != null) {
            end(userId, ConnectionStatus.SIGN_OUT);
        }
    }

    /**
     * Takes an outgoing message: gives it its id, sender, sent time, direction SEND and status
     * SENDING, and stores it in the sender's conversation with the target.
     */
    public static void attach(Message message) throws ImError {
        synchronized (LOCK) {
            String userId = requireConnected();
            requireTarget(message.getTargetId());
            if (message.getConversationType() == null || message.getContent() == null) {
                throw new ImError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                    && !joinedRooms.contains(message.getTargetId())) {
                throw new ImError(IRongCoreEnum.CoreErrorCode.NOT_IN_CHATROOM);
            }
            stamp(message, userId, Message.MessageDirection.SEND, Message.SentStatus.SENDING);
            store(userId, message);
        }
    }

    /**
     * Ends sending an attached message: its stored copy becomes SENT or FAILED, and a sent one goes
     * to the outgoing listener. The caller sets the status on its own message when it answers.
     */
    public static void finishSend(Message message, boolean sent) {
        Message.SentStatus status = sent ? Message.SentStatus.SENT : Message.SentStatus.FAILED;
        synchronized (LOCK) {
            Conv conv = conv(message.getSenderUserId(), message.getConversationType(), message.getTargetId(), false);
            if (conv != null) {
                for (Message m : conv.messages) {
                    if (m.getMessageId() == message.getMessageId()) {
                        m.setSentStatus(status);
                    }
                }
            }
        }
        Consumer<Message> listener = outgoingListener;
        if (sent && listener != null) {
            Message out = copy(message);
            out.setSentStatus(status);
            listener.accept(out);
        }
    }

    /** The connected user's conversation with targetId, or null if there is none. */
    public static Conversation getConversation(Conversation.ConversationType type, String targetId) throws ImError {
        synchronized (LOCK) {
            Conv conv = conv(requireConnected(), type, requireTarget(targetId), false);
            return conv == null ? null : snapshot(conv);
        }
    }

    /** Pins or unpins a conversation, creating it first if needCreate. False if there is none to set. */
    public static boolean setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                               boolean needCreate) throws ImError {
        synchronized (LOCK) {
            Conv conv = conv(requireConnected(), type, requireTarget(targetId), needCreate);
            if (conv == null) {
                return false;
            }
            conv.top = isTop;
            return true;
        }
    }

    /** Marks the received messages of a conversation sent up to time as read. */
    public static void clearUnread(Conversation.ConversationType type, String targetId, long time) throws ImError {
        synchronized (LOCK) {
            Conv conv = conv(requireConnected(), type, requireTarget(targetId), false);
            if (conv != null) {
                conv.readTime = Math.max(conv.readTime, time);
            }
        }
    }

    /**
     * One page of the connected user's conversations of the given types: pinned ones first, then by
     * latest sent time, newest first. timeStamp 0 gives the first page; a later page (timeStamp = the
     * sent time of the last conversation seen) holds the unpinned ones sent before it, since the
     * pinned ones all came at the head of the first.
     */
    public static List<Conversation> getConversationList(long timeStamp, int count,
                                                         Conversation.ConversationType[] types) throws ImError {
        synchronized (LOCK) {
            Map<String, Conv> store = stores.getOrDefault(requireConnected(), new HashMap<>());
            List<Conv> convs = new ArrayList<>();
            for (Conv conv : store.values()) {
                if (Arrays.asList(types).contains(conv.type)
                        && (timeStamp <= 0 || (!conv.top && conv.sentTime() < timeStamp))) {
                    convs.add(conv);
                }
            }
            convs.sort(Comparator.comparing((Conv c) -> !c.top).thenComparing(Conv::sentTime, Comparator.reverseOrder()));
            List<Conversation> page = new ArrayList<>();
            for (Conv conv : convs.subList(0, Math.min(count, convs.size()))) {
                page.add(snapshot(conv));
            }
            return page;
        }
    }

    /**
     * One page of a conversation's history: DESCEND gives up to count messages sent before dataTime
     * (0 = the newest), newest first; ASCEND those sent after it, oldest first.
     */
    public static List<Message> getHistory(Conversation.ConversationType type, String targetId,
                                           HistoryMessageOption option) throws ImError {
        synchronized (LOCK) {
            Conv conv = conv(requireConnected(), type, requireTarget(targetId), false);
            List<Message> page = new ArrayList<>();
            if (conv == null) {
                return page;
            }
            long time = option.getDataTime();
            if (option.getOrder() == HistoryMessageOption.PullOrder.ASCEND) {
                for (Message m : conv.messages) {
                    if (page.size() < option.getCount() && m.getSentTime() > time) {
                        page.add(copy(m));
                    }
                }
            } else {
                for (int i = conv.messages.size() - 1; i >= 0; i--) {
                    Message m = conv.messages.get(i);
                    if (page.size() < option.getCount() && (time <= 0 || m.getSentTime() < time)) {
                        page.add(copy(m));
                    }
                }
            }
            return page;
        }
    }

    public static void joinChatRoom(String roomId) throws ImError {
        synchronized (LOCK) {
            requireConnected();
            joinedRooms.add(requireTarget(roomId));
        }
    }

    public static void quitChatRoom(String roomId) {
        synchronized (LOCK) {
            joinedRooms.remove(roomId);
        }
    }

    /** Runs r on the main thread, where the SDK answers its callbacks. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // ---- internals ----

    private static boolean end(String userId, ConnectionStatus status) {
        synchronized (LOCK) {
            if (userId == null || !userId.equals(connectedUserId)) {
                return false;
            }
            connectedUserId = null;
            joinedRooms.clear();
        }
        notifyStatus(status);
        return true;
    }

    private static String requireConnected() throws ImError {
        if (connectedUserId == null) {
            throw new ImError(IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID);
        }
        return connectedUserId;
    }

    private static String requireTarget(String targetId) throws ImError {
        if (targetId == null || targetId.isEmpty()) {
            throw new ImError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
        }
        return targetId;
    }

    private static Conv conv(String userId, Conversation.ConversationType type, String targetId, boolean create) {
        Map<String, Conv> store = stores.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        String key = type + ":" + targetId;
        Conv conv = store.get(key);
        if (conv == null && create) {
            conv = new Conv(type, targetId);
            store.put(key, conv);
        }
        return conv;
    }

    /** Adds a copy of message to userId's conversation with its target; command messages are not stored. */
    private static void store(String userId, Message message) {
        if (!(message.getContent() instanceof CommandMessage)) {
            conv(userId, message.getConversationType(), message.getTargetId(), true).messages.add(copy(message));
        }
    }

    /** Gives a new message its id, sender, sent time (strictly rising, so history pages never split a tie), direction and status. */
    private static void stamp(Message message, String senderUserId, Message.MessageDirection direction,
                              Message.SentStatus status) {
        lastSentTime = Math.max(System.currentTimeMillis(), lastSentTime + 1);
        message.setMessageId(++lastMessageId);
        message.setSenderUserId(senderUserId);
        message.setSentTime(lastSentTime);
        message.setMessageDirection(direction);
        message.setSentStatus(status);
    }

    private static Message copy(Message m) {
        Message c = Message.obtain(m.getTargetId(), m.getConversationType(), m.getContent());
        c.setMessageId(m.getMessageId());
        c.setSenderUserId(m.getSenderUserId());
        c.setSentTime(m.getSentTime());
        c.setMessageDirection(m.getMessageDirection());
        c.setSentStatus(m.getSentStatus());
        return c;
    }

    private static Conversation snapshot(Conv conv) {
        Conversation c = new Conversation();
        c.setTargetId(conv.targetId);
        c.setSentTime(conv.sentTime());
        c.setUnreadMessageCount(conv.unread());
        if (!conv.messages.isEmpty()) {
            c.setLatestMessage(conv.messages.get(conv.messages.size() - 1).getContent());
        }
        return c;
    }

    private static void notifyReceived(Message message, ReceivedProfile profile) {
        post(() -> {
            for (OnReceiveMessageWrapperListener listener : receiveListeners) {
                listener.onReceivedMessage(message, profile);
            }
        });
    }

    private static void notifyStatus(ConnectionStatus status) {
        post(() -> {
            for (ConnectionStatusListener listener : statusListeners) {
                listener.onChanged(status);
            }
        });
    }
}
