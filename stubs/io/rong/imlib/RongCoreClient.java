/*
 * Stands in for RongCoreClient of the RongCloud IM SDK (io.rong.imlib), which Maven Central does not
 * serve. Its calls go to the in-process broker (io.rong.imlib.broker.ImBroker), which answers on the
 * main thread. The app key names the app at the vendor; the broker serves one app and does not check it.
 */
package io.rong.imlib;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.broker.ImBroker;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey, InitOption initOption) {
        ImBroker.init(context);
    }

    public static void connect(String token, IRongCoreCallback.ConnectCallback callback) {
        ImBroker.connect(token, callback);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        ImBroker.addReceiveListener(listener);
    }

    public static void addConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        ImBroker.addStatusListener(listener);
    }

    /** Push texts are for offline notifications, which the broker does not send. */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCoreCallback.ISendMessageCallback callback) {
        try {
            ImBroker.attach(message);
        } catch (ImBroker.ImError e) {
            ImBroker.post(() -> callback.onError(message, e.code));
            return;
        }
        ImBroker.post(() -> callback.onAttached(message));
        ImBroker.finishSend(message, true);
        ImBroker.post(() -> {
            message.setSentStatus(Message.SentStatus.SENT);
            callback.onSuccess(message);
        });
    }

    public void getMessages(Conversation.ConversationType type, String targetId, HistoryMessageOption option,
                            IRongCoreCallback.IGetMessageCallback callback) {
        try {
            List<Message> messages = ImBroker.getHistory(type, targetId, option);
            ImBroker.post(() -> callback.onComplete(messages, null));
        } catch (ImBroker.ImError e) {
            ImBroker.post(() -> callback.onComplete(new ArrayList<>(), e.code));
        }
    }
}
