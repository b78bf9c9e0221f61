package app.events;

import continuation.Resumable;
import tasks.StateContinuation;

public final class ReferrerTrackerSuspendContinuation extends StateContinuation {
    public Object result;
    public int label;
    public final EventTracker tracker;

    public ReferrerTrackerSuspendContinuation(EventTracker eventTracker, Resumable continuation) {
        super(continuation);
        this.tracker = eventTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells reportDeviceInfo that it is being resumed with result, not
        // called fresh.
        this.label |= Integer.MIN_VALUE;
        EventTracker eventTracker = this.tracker;
        return eventTracker.reportDeviceInfo(this);
    }
}
