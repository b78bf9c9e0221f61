package app.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.open.chat.utils.RTCUtil;

/**
 * Continuation state for {@link RTCUtil#hangUp}.
 */
public final class HangUpContinuation extends ContinuationImpl {
    public RTCUtil rtcUtil;
    public String channel;
    public Object result;
    public int label;
    public final RTCUtil util;

    public HangUpContinuation(RTCUtil util, Continuation completion) {
        super(completion);
        this.util = util;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label holds the resume state. Its sign bit is set before hangUp is re-entered with this
        // same object.
        label |= Integer.MIN_VALUE;
        return util.hangUp(0, null, this);
    }
}
