/*
 * Stands in for RongIMClient of the RongCloud IM SDK (io.rong.imlib), which Maven Central does not
 * serve. Its calls go to the in-process broker (io.rong.imlib.broker.ImBroker) and are answered on
 * the main thread. Sending media "uploads" the local file by reading it through, with progress by
 * bytes read; the image keeps its local Uri (there is no file server).
 */
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import io.rong.imlib.broker.ImBroker;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

public class RongIMClient {
    /** The same codes as IRongCoreEnum.CoreErrorCode, under the older client's type. */
    public enum ErrorCode {
        RC_NET_CHANNEL_INVALID(30001),
        NOT_IN_CHATROOM(23406),
        PARAMETER_ERROR(33003),
        RC_MEDIA_EXCEPTION(34011);

        private final int code;

        ErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public void logout() {
        ImBroker.logout();
    }

    /**
     * pushContent and pushData are ignored here, whereas the real RongIMClient uses them for the
     * push notification shown to a recipient who is offline.
     */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        try {
            ImBroker.attach(message);
        } catch (ImBroker.ImError e) {
            ImBroker.post(() -> callback.onError(message, errorCode(e)));
            return;
        }
        ImBroker.post(() -> callback.onAttached(message));
        boolean uploaded = upload(message, callback);
        ImBroker.finishSend(message, uploaded);
        ImBroker.post(() -> {
            message.setSentStatus(uploaded ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
            if (uploaded) {
                callback.onSuccess(message);
            } else {
                callback.onError(message, ErrorCode.RC_MEDIA_EXCEPTION);
            }
        });
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, long timestamp,
                                          OperationCallback callback) {
        try {
            ImBroker.clearUnread(type, targetId, timestamp);
            ImBroker.post(callback::onSuccess);
        } catch (ImBroker.ImError e) {
            ImBroker.post(() -> callback.onError(errorCode(e)));
        }
    }

    /** Answers onSuccess(null) when there is no such conversation. */
    public void getConversation(Conversation.ConversationType type, String targetId,
                                ResultCallback<Conversation> callback) {
        try {
            Conversation conversation = ImBroker.getConversation(type, targetId);
            ImBroker.post(() -> callback.onSuccess(conversation));
        } catch (ImBroker.ImError e) {
            ImBroker.post(() -> callback.onError(errorCode(e)));
        }
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     boolean needCreate, ResultCallback<Boolean> callback) {
        try {
            boolean done = ImBroker.setConversationToTop(type, targetId, isTop, needCreate);
            ImBroker.post(() -> callback.onSuccess(done));
        } catch (ImBroker.ImError e) {
            ImBroker.post(() -> callback.onError(errorCode(e)));
        }
    }

    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          Conversation.ConversationType[] types) {
        try {
            List<Conversation> page = ImBroker.getConversationList(timeStamp, count, types);
            ImBroker.post(() -> callback.onSuccess(page));
        } catch (ImBroker.ImError e) {
            ImBroker.post(() -> callback.onError(errorCode(e)));
        }
    }

    private static ErrorCode errorCode(ImBroker.ImError e) {
        return ErrorCode.valueOf(e.code.name());
    }

    /** Reads the image's local file through; false if it cannot be read or is empty. */
    private static boolean upload(Message message, IRongCallback.ISendMediaMessageCallback callback) {
        Context context = ImBroker.getContext();
        // Only ImageMessage content is read, so any other media content ends in onError with
        // RC_MEDIA_EXCEPTION in this stub, whereas the real client also uploads other media
        // message types, such as files.
        Uri uri = message.getContent() instanceof ImageMessage ? ((ImageMessage) message.getContent()).getLocalUri() : null;
        if (context == null || uri == null) {
            return false;
        }
        // Only a file tells its size up front; other media report progress once, when read through.
        long total = "file".equals(uri.getScheme()) ? new File(uri.getPath()).length() : -1;
        long read = 0;
        int reported = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return false;
            }
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                read += n;
                int progress = total > 0 ? (int) Math.min(100, read * 100 / total) : 0;
                if (progress > reported) {
                    reported = progress;
                    ImBroker.post(() -> callback.onProgress(message, progress));
                }
            }
        } catch (IOException | SecurityException e) {
            return false;
        }
        if (read > 0 && reported < 100) {
            ImBroker.post(() -> callback.onProgress(message, 100));
        }
        return read > 0;
    }
}
