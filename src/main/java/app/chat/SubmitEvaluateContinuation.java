/*
 * Frame for a suspended ChatRepository.submitEvaluate call. It holds only the label where it
 * paused and the resumed result.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitEvaluateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatRepository repository;

    public SubmitEvaluateContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the null and zero arguments leave submitEvaluate to
        // rely on this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.submitEvaluate(null, 0, 0, null, this);
    }
}
