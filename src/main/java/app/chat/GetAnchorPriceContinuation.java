package app.chat;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend frame for ChatRepository.getAnchorInfo; context is kept across the suspension.
 */
public final class GetAnchorPriceContinuation extends ContinuationImpl {
    public Context context;
    public int label;
    public Object result;
    public final ChatRepository repository;

    public GetAnchorPriceContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getAnchorInfo it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getAnchorInfo(0, null, this);
    }
}
