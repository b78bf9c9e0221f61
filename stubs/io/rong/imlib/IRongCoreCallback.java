/*
 * Stands in for IRongCoreCallback of the RongCloud IM SDK (io.rong.imlib), which Maven Central does
 * not serve: the callbacks of RongCoreClient and RongChatRoomClient, answered on the main thread.
 */
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.Message;

public interface IRongCoreCallback {
    abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode coreErrorCode);
    }

    abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(IRongCoreEnum.ConnectionErrorCode connectionErrorCode);

        public abstract void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus databaseOpenStatus);
    }

    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode);
    }

    interface IGetMessageCallback {
        void onComplete(List<Message> messages, IRongCoreEnum.CoreErrorCode coreErrorCode);
    }
}
