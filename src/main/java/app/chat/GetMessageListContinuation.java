package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend frame for ChatRepository2.getMessageList, holding only its resume label and result.
 */
public final class GetMessageListContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatRepository2 this$0;

    public GetMessageListContinuation(ChatRepository2 chatRepository2, Continuation continuation) {
        super(continuation);
        this.this$0 = chatRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed frame.
        this.label |= Integer.MIN_VALUE;
        return ChatRepository2.INSTANCE.getHistoryMessages(0, null, 0, this);
    }
}
