/*
 * Operation callback that ignores both success and error, for calls whose outcome needs no
 * handling.
 */
package app.events;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

public final class EmptyOperationCallback extends IRongCoreCallback.OperationCallback {
    @Override
    public final void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
    }

    @Override
    public final void onSuccess() {
    }
}
