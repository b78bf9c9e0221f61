package app.events;

/**
 * Coroutine that calls {@link EventTracker#reportUserInfo()}.
 */
public final class StartupCoroutine extends h9.f_2 implements n9.p_2 {

    public StartupCoroutine(f9.f_2 completion) {
        super(2, completion);
    }

    @Override
    public final f9.f_2 create(Object value, f9.f_2 completion) {
        return new StartupCoroutine(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        x9.w_2 coroutineScope = (x9.w_2) scope;
        f9.f_2 continuation = (f9.f_2) completion;
        // The given scope is ignored. The body has no suspension point, so the work finishes
        // within this call.
        StartupCoroutine coroutine = new StartupCoroutine(continuation);
        b9.j_2 unit = b9.j_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g9.a_2 coroutineSingletons = g9.a_2.COROUTINE_SUSPENDED;
        i3.i_2.K(result);
        // This is the only work done. The result is always unit.
        EventTracker.reportUserInfo();
        return b9.j_2.a;
    }
}
