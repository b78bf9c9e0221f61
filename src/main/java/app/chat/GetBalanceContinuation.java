package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend frame for ChatRepository.getMyInfo; spilledValue keeps one local across the suspension.
 */
public final class GetBalanceContinuation extends ContinuationImpl {
    public Object spilledValue;
    public int label;
    public Object result;
    public final ChatRepository repository;

    public GetBalanceContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags re-entry into getMyInfo.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getMyInfo(null, this);
    }
}
