/*
 * Connection callback for the IM client that logs each outcome only when MyApplication.debuggable
 * is set. When the local database opens it also dispatches UpdateSession through EventDispatcher;
 * errors and success produce no event, only the debug log.
 */
package app.events;

import android.util.Log;

import com.open.chat.MyApplication;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

import kotlin.jvm.internal.Intrinsics;

public final class ImConnectCallback extends IRongCoreCallback.ConnectCallback {
    @Override
    public final void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus databaseOpenStatus) {
        if (MyApplication.debuggable) {
            Log.i("IMManager", "im connect onDatabaseOpened ");
        }
        EventDispatcher.dispatch(UpdateSession.INSTANCE);
    }

    @Override
    public final void onError(IRongCoreEnum.ConnectionErrorCode connectionErrorCode) {
        if (MyApplication.debuggable) {
            Log.i("IMManager", "im connect onError ");
        }
    }

    @Override
    public final void onSuccess(String userId) {
        String msg = "im connect onSuccess " + userId;
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (MyApplication.debuggable) {
            Log.i("IMManager", msg);
        }
    }
}
