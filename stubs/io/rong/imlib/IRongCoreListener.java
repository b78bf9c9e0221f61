/*
 * Stands in for IRongCoreListener of the RongCloud IM SDK (io.rong.imlib), which Maven Central does
 * not serve: the connection status listener, told on the main thread.
 */
package io.rong.imlib;

public interface IRongCoreListener {
    interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTING,
            CONNECTED,
            /** Ended by logout(). */
            SIGN_OUT,
            /** The same user signed in elsewhere, or the server ended the session. */
            KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT,
            CONN_USER_BLOCKED
        }

        void onChanged(ConnectionStatus connectionStatus);
    }
}
