package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend frame for ChatRepository.submitEvaluate, holding only its label and result.
 */
public final class SubmitEvaluateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatRepository this$0;

    public SubmitEvaluateContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags re-entry into submitEvaluate.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitEvaluate(null, 0, 0, null, this);
    }
}
