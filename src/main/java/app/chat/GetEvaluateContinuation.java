package app.chat;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend frame for ChatRepository.getEvaluate; context is kept across the suspension.
 */
public final class GetEvaluateContinuation extends ContinuationImpl {
    public Context context;
    public int label;
    public Object result;
    public final ChatRepository repository;

    public GetEvaluateContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getEvaluate it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getEvaluate(this);
    }
}
