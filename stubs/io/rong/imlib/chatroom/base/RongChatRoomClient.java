/*
 * Stands in for RongChatRoomClient of the RongCloud IM SDK (io.rong.imlib.chatroom.base), which Maven
 * Central does not serve. Joining goes to the in-process broker (io.rong.imlib.broker.ImBroker);
 * afterwards messages can be sent to the room and the broker hands the room's messages to the app.
 */
package io.rong.imlib.chatroom.base;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.broker.ImBroker;

public class RongChatRoomClient {
    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();

    public static RongChatRoomClient getInstance() {
        return INSTANCE;
    }

    /** defMessageCount asks for that many earlier room messages on joining; the broker keeps no room history, so none come. */
    public void joinChatRoom(String chatRoomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        try {
            ImBroker.joinChatRoom(chatRoomId);
            ImBroker.post(callback::onSuccess);
        } catch (ImBroker.ImError e) {
            ImBroker.post(() -> callback.onError(e.code));
        }
    }

    /** Leaves the room: its messages no longer reach the user. */
    public void quitChatRoom(String chatRoomId, IRongCoreCallback.OperationCallback callback) {
        ImBroker.quitChatRoom(chatRoomId);
        ImBroker.post(callback::onSuccess);
    }
}
