/*
 * Bridges a RongIMClient Boolean result to a suspended coroutine. On success the stored
 * continuation resumes with the value; on error it resumes with a failure that wraps an
 * ApiErrorException.
 */
package app.chat;

import io.rong.imlib.RongIMClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class BooleanResumeCallback extends RongIMClient.ResultCallback<Boolean> {
    public final CancellableContinuation continuation;

    @Override
    public final void onSuccess(Boolean bool) {
        // bool is unboxed here, so onSuccess needs a non-null value.
        continuation.resumeWith(bool.booleanValue());
    }

    @Override
    public final void onError(RongIMClient.ErrorCode errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "e");
        // The exception carries the error code's numeric value and its enum name.
        continuation.resumeWith(ResultKt.createFailure(new ApiErrorException(errorCode.getValue(), errorCode.name())));
    }

    public BooleanResumeCallback(CancellableContinuation cancellableContinuationImpl) {
        super();
        this.continuation = cancellableContinuationImpl;
    }
}
