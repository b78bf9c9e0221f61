package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend frame for ChatRepository.loadSessions, holding only its label and result.
 */
public final class GetConversationListContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatRepository repository;

    public GetConversationListContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags re-entry into loadSessions.
        this.label |= Integer.MIN_VALUE;
        return ChatRepository.INSTANCE.loadSessions(this);
    }
}
