/*
 * Resume frame for EventTracker.reportDeviceInfo: it keeps the resumed value in result, sets the
 * sign bit of label to mark a resumption, and calls reportDeviceInfo again with itself.
 */
package app.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportDeviceInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventTracker tracker;

    public ReportDeviceInfoContinuation(EventTracker eventTracker, Continuation continuation) {
        super(continuation);
        this.tracker = eventTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.reportDeviceInfo(this);
    }
}
