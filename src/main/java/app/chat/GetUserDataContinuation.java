package app.chat;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend frame for ChatRepository.getUserDetail; the spilled fields and context keep its locals
 * alive across suspensions.
 */
public final class GetUserDataContinuation extends ContinuationImpl {
    public ChatRepository spilledRepository;
    public Context context;
    public int spilledInt;
    public int label;
    public Object result;
    public final ChatRepository repository;

    public GetUserDataContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags re-entry, so getUserDetail continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getUserDetail(0, null, this);
    }
}
