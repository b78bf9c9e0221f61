/*
 * Frame for a suspended ChatRepository.getUserDetail call: label records where it paused, result
 * takes the resumed value, and context is kept across the pause.
 */
package app.chat;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetUserDetailContinuation extends ContinuationImpl {
    public Context context;
    public int label;
    public Object result;
    public final ChatRepository repository;

    public GetUserDetailContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the zero and null arguments leave getUserDetail to read
        // its state from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getUserDetail(0, null, this);
    }
}
