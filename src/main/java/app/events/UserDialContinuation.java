package app.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.open.chat.bean.VideoCall;
import com.open.chat.utils.RTCUtil;

/**
 * Continuation state for {@link RTCUtil#userDial}.
 */
public final class UserDialContinuation extends ContinuationImpl {
    public VideoCall videoCall;
    public Object result;
    public int label;
    public final RTCUtil util;

    public UserDialContinuation(RTCUtil util, Continuation completion) {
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
