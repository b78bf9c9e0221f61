/*
 * Stands in for IRongCoreEnum of the RongCloud IM SDK (io.rong.imlib), which Maven Central does not
 * serve: the codes the in-process broker (io.rong.imlib.broker.ImBroker) answers with.
 */
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        /** Not connected to the IM service. */
        RC_NET_CHANNEL_INVALID(30001),
        /** The user has not joined the chat room. */
        NOT_IN_CHATROOM(23406),
        /** A missing or empty argument, such as the target id. */
        PARAMETER_ERROR(33003),
        /** The media of a media message could not be read for upload. */
        RC_MEDIA_EXCEPTION(34011);

        private final int code;

        CoreErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004),
        RC_CONN_USER_BLOCKED(31009),
        RC_CONNECTION_EXIST(34001);

        private final int code;

        ConnectionErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }
}
