package app.events;

import com.open.chat.bean.VideoCall;
import com.open.chat.utils.RTCUtil;

/**
 * Continuation state for {@link RTCUtil#userDial}.
 */
public final class UserDialContinuation extends h9.c_2 {
    public VideoCall videoCall;
    public Object result;
    public int label;
    public final RTCUtil util;

    public UserDialContinuation(RTCUtil util, f9.f_2 completion) {
        super(completion);
        this.util = util;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return util.userDial(0, this);
    }
}
