/*
 * Stands in for OnReceiveMessageWrapperListener of the RongCloud IM SDK (io.rong.imlib.listener),
 * which Maven Central does not serve: told on the main thread of each message received by the
 * connected user, and, after connecting, once the messages held while offline have been handed over.
 */
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {
    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);

    public void onOfflineMessageSyncCompleted() {
    }
}
