package app.events;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * Coroutine that calls {@link EventTracker#reportUserInfo()}.
 */
public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public StartupCoroutine(Continuation completion) {
        super(2, completion);
    }

    public StartupCoroutine() {
        this(null);
    }

    /**
     * Runs the body at once, outside any coroutine.
     */
    public final void run() {
        invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartupCoroutine(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // The given scope is ignored. The body has no suspension point, so the work finishes
        // within this call.
        StartupCoroutine coroutine = new StartupCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // This is the only work done. The result is always unit.
        EventTracker.reportUserInfo();
        return Unit.INSTANCE;
    }
}
