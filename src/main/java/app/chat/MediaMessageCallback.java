/*
 * Listens to the sending of a Rong media message and acts only on attach, dispatching the message
 * as an OnReceiveMessage event. The cancel, error, progress and success callbacks only null-check
 * their arguments.
 */
package app.chat;

import app.events.EventDispatcher;
import app.events.OnReceiveMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import kotlin.jvm.internal.Intrinsics;

public final class MediaMessageCallback implements IRongCallback.ISendMediaMessageCallback {
    @Override
    public final void onAttached(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Dispatching on attach rather than on success publishes the message before the send has
        // finished.
        EventDispatcher.dispatch(new OnReceiveMessage(message));
    }

    @Override
    public final void onCanceled(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public final void onError(Message message, RongIMClient.ErrorCode errorCode) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Send failures are not reported anywhere; only the null checks run.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
    }

    @Override
    public final void onProgress(Message message, int i) {
        // Progress updates are ignored, so nothing in this class shows upload progress.
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public final void onSuccess(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
