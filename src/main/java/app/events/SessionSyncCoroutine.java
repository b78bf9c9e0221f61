package app.events;

/**
 * Coroutine that passes the given count to {@link CallManager#setCoin}.
 */
public final class SessionSyncCoroutine extends h9.f_2 implements n9.p_2 {
    public final Integer count;

    public SessionSyncCoroutine(Integer count, f9.f_2 completion) {
        super(2, completion);
        this.count = count;
    }

    @Override
    public final f9.f_2 create(Object value, f9.f_2 completion) {
        return new SessionSyncCoroutine(count, completion);
    }

    /**
     * Each call builds a fresh coroutine and runs its body directly. The unit value is returned
     * whatever happens.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        SessionSyncCoroutine coroutine = (SessionSyncCoroutine) create((x9.w_2) scope, (f9.f_2) completion);
        b9.j_2 unit = b9.j_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g9.a_2 coroutineSingletons = g9.a_2.COROUTINE_SUSPENDED;
        i3.i_2.K(result);
        // count is passed as is, including null.
        CallManager.setCoin(count);
        return b9.j_2.a;
    }
}
