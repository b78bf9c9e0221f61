package app.events;

import com.google.android.gms.internal.play_billing.v2_2;

/**
 * Dispatches call actions on an IO coroutine scope.
 */
public abstract class EventDispatcher {
    public static final ca.f_2 scope = i3.i_2.a(x9.f0_2.b);
    public static final aa.y_2 defaultScope = aa.z_2.a();
    /**
     * This is the same object as defaultScope, not a separate scope.
     */
    public static final aa.y_2 mainScope = defaultScope;

    public static void dispatch(CallAction event) {
        CallActionCollectSuspend block = new CallActionCollectSuspend(event, null);
        // Each call starts a new coroutine on scope, and nothing waits for it to finish.
        v2_2.u(scope, null, 0, block, 3);
    }
}
