/*
 * Adapts a Rong operation that returns no value. Success resumes the continuation with true and
 * then dispatches CleanUnreadMessageCount; error resumes it with a failure wrapping an
 * ApiErrorException.
 */
package app.chat;

import app.events.CleanUnreadMessageCount;
import app.events.EventDispatcher;
import io.rong.imlib.RongIMClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class ResumeTrueCallback extends RongIMClient.OperationCallback {
    public final CancellableContinuation continuation;

    @Override
    public final void onSuccess() {
        continuation.resumeWith(true);
        // The event is sent after resuming and only on success, so listeners never see it for a
        // failed operation.
        EventDispatcher.dispatch(CleanUnreadMessageCount.INSTANCE);
    }

    @Override
    public final void onError(RongIMClient.ErrorCode errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        continuation.resumeWith(ResultKt.createFailure(new ApiErrorException(errorCode.getValue(), errorCode.name())));
    }

    public ResumeTrueCallback(CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }
}
