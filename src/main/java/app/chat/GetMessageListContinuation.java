/*
 * Resumes a suspended getHistoryMessages call by flagging the frame and calling it again.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend frame for ChatRepository.getHistoryMessages, holding only its resume label and result.
 */
public final class GetMessageListContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatRepository repository;

    public GetMessageListContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry goes through the shared ChatRepository.INSTANCE, not the repository field; the
        // zero and null arguments carry nothing, so the frame holds all the state.
        return ChatRepository.INSTANCE.getHistoryMessages(0, null, 0, this);
    }
}
