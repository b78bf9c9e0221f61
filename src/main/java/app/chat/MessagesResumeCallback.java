/*
 * Turns a Rong core get-message callback into a coroutine resumption. The stored continuation
 * receives either the message list or a failure holding an ApiErrorException.
 */
package app.chat;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import java.util.List;

public final class MessagesResumeCallback implements IRongCoreCallback.IGetMessageCallback {
    public final CancellableContinuation continuation;

    @Override
    public final void onComplete(List list, IRongCoreEnum.CoreErrorCode coreErrorCode) {
        // An error code ends the wait with the error; otherwise the list is resumed as given.
        if (coreErrorCode != null) {
            continuation.resumeWith(ResultKt.createFailure(new ApiErrorException(coreErrorCode.getValue(), coreErrorCode.name())));
            return;
        }
        // Unlike ListResumeCallback, this path does no null check, so a null list resumes the
        // coroutine with null.
        continuation.resumeWith(list);
    }

    public MessagesResumeCallback(CancellableContinuation cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }
}
