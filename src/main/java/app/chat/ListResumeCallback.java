/*
 * Adapts a RongIMClient result that is a list of conversations to a suspended coroutine. onSuccess
 * resumes the stored continuation with the list, and onError resumes it with a failure wrapping an
 * ApiErrorException built from the error's value and name.
 */
package app.chat;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import java.util.List;

public final class ListResumeCallback extends RongIMClient.ResultCallback<List<Conversation>> {
    public final CancellableContinuation continuation;

    @Override
    public final void onSuccess(List list) {
        // A null list fails this Kotlin null check and throws before the continuation is resumed.
        Intrinsics.checkNotNullParameter(list, "t");
        continuation.resumeWith(list);
    }

    @Override
    public final void onError(RongIMClient.ErrorCode errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "e");
        continuation.resumeWith(ResultKt.createFailure(new ApiErrorException(errorCode.getValue(), errorCode.name())));
    }

    public ListResumeCallback(CancellableContinuation cancellableContinuationImpl) {
        super();
        this.continuation = cancellableContinuationImpl;
    }
}
