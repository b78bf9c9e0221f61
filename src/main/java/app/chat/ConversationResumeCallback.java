/*
 * Adapts a RongIMClient Conversation result to a suspended coroutine. onSuccess resumes the stored
 * continuation with the conversation, and onError resumes it with a failure holding an
 * ApiErrorException built from the error's value and name.
 */
package app.chat;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class ConversationResumeCallback extends RongIMClient.ResultCallback<Conversation> {
    public final CancellableContinuation continuation;

    @Override
    public final void onSuccess(Conversation conversation) {
        // The conversation is not null-checked, so a null result resumes the coroutine with null.
        continuation.resumeWith(conversation);
    }

    @Override
    public final void onError(RongIMClient.ErrorCode errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "e");
        continuation.resumeWith(ResultKt.createFailure(new ApiErrorException(errorCode.getValue(), errorCode.name())));
    }

    public ConversationResumeCallback(CancellableContinuation cancellableContinuationImpl) {
        super();
        this.continuation = cancellableContinuationImpl;
    }
}
