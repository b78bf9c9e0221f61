package app.events;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.open.chat.utils.RTCUtil;

/**
 * Continuation state for {@link RTCUtil#pickUpOrRefuse}.
 */
public final class PickUpContinuation extends ContinuationImpl {
    public RTCUtil rtcUtil;
    public Function0 callback;
    public int index;
    public Object result;
    public int label;
    public final RTCUtil util;

    public PickUpContinuation(RTCUtil util, Continuation completion) {
        super(completion);
        this.util = util;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label holds the resume state. Its sign bit is set before pickUpOrRefuse is re-entered
        // with this object.
        label |= Integer.MIN_VALUE;
        return util.pickUpOrRefuse(0, 0, null, this);
    }
}
