/*
 * Keeps the state of EmitCollector.emit while it is suspended: pendingItem carries the item across
 * the suspension, label the resume point, and result the resumed value.
 */
package app.chat.coroutine;

import app.chat.common.EmitCollector;
import app.chat.data.PendingItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl
{
    public PendingItem pendingItem;
    public int label;
    public Object result;
    public final EmitCollector collector;
    
    public EmitContinuation(final EmitCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumption rather than a first call, which is why the item argument
        // passed below can be null.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
