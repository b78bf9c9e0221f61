package app.events;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dispatches call actions on an IO coroutine scope.
 */
public abstract class EventDispatcher {
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    public static final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public static void dispatch(CallAction event) {
        CallActionEmitTask block = new CallActionEmitTask(event);
        // Each call starts a new coroutine on scope, and nothing waits for it to finish.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
