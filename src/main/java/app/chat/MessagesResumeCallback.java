package app.chat;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import x9.CancellableContinuation;
import x9.CancellableContinuationImpl;

import java.util.List;

/**
 * Resumes the waiting coroutine with the message list on every completion.
 */
public final class MessagesResumeCallback implements IRongCoreCallback.IGetMessageCallback {
    public final CancellableContinuation continuation;

    @Override
    public final void onComplete(List list, IRongCoreEnum.CoreErrorCode coreErrorCode) {
        CancellableContinuation cancellableContinuation = this.continuation;
        // coreErrorCode is not checked; the list is resumed as given.
        cancellableContinuation.resumeWith(list);
    }

    public MessagesResumeCallback(CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }
}
