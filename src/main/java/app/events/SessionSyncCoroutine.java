package app.events;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * Coroutine that passes the given count to {@link CallManager#setCoin}.
 */
public final class SessionSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer count;

    public SessionSyncCoroutine(Integer count, Continuation completion) {
        super(2, completion);
        this.count = count;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SessionSyncCoroutine(count, completion);
    }

    /**
     * Each call builds a fresh coroutine and runs its body directly. The unit value is returned
     * whatever happens.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        SessionSyncCoroutine coroutine = (SessionSyncCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // count is passed as is, including null.
        CallManager.setCoin(count);
        return Unit.INSTANCE;
    }
}
