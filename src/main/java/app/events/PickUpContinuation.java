package app.events;

import com.open.chat.utils.RTCUtil;

/**
 * Continuation state for {@link RTCUtil#pickUpOrRefuse}.
 */
public final class PickUpContinuation extends h9.c_2 {
    public RTCUtil rtcUtil;
    public n9.a_2 callback;
    public int index;
    public Object result;
    public int label;
    public final RTCUtil util;

    public PickUpContinuation(RTCUtil util, f9.f_2 completion) {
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
