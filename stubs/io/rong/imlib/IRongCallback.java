/*
 * Stands in for IRongCallback of the RongCloud IM SDK (io.rong.imlib), which Maven Central does not
 * serve: the media send callback of RongIMClient, answered on the main thread.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {
    interface ISendMediaMessageCallback {
        void onAttached(Message message);

        void onProgress(Message message, int progress);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);

        void onCanceled(Message message);
    }
}
