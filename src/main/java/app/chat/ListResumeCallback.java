package app.chat;

import io.rong.imlib.RongIMClient;
import kotlin.jvm.internal.Intrinsics;
import x9.CancellableContinuation;
import x9.CancellableContinuationImpl;

import java.util.List;

/**
 * Resumes the waiting coroutine with the list from onSuccess.
 */
public final class ListResumeCallback extends RongIMClient.ResultCallback<List> {
    public final CancellableContinuation continuation;

    @Override
    public final void onSuccess(List list) {
        // A null list throws here and the coroutine is not resumed.
        Intrinsics.checkNotNullParameter(list, "t");
        continuation.resumeWith(list);
    }

    @Override
    public final void onError(RongIMClient.ErrorCode errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "e");
    }

    public ListResumeCallback(CancellableContinuationImpl cancellableContinuationImpl) {
        super();
        this.continuation = cancellableContinuationImpl;
    }
}
