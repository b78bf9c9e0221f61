package app.events;

import app.analytics.Analytics;
import com.open.chat.bean.SimulateConfigBean;

/**
 * Holds the simulate configuration and an IO coroutine scope.
 */
public final class SimulateConfigHolder {

    /**
     * Null until some code assigns it.
     */
    public static SimulateConfigBean simulateConfig;

    public static final SimulateConfigHolder INSTANCE = new SimulateConfigHolder();

    public static final ca.f_2 scope;

    static {
        da.c_2 ioDispatcher = x9.f0_2.b;
        // The job is created once at class load. scope is fixed from then on.
        x9.n1_2 job = Analytics.newJob();
        ioDispatcher.getClass();
        scope = i3.i_2.a(i3.i_2.G(ioDispatcher, job));
    }
}
