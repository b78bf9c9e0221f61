package app.events;

import app.analytics.Analytics;

/**
 * Shared coroutine scope on the main dispatcher.
 */
public abstract class ChatScope {
    public static final ca.f_2 scope;

    static {
        da.d_2 defaultDispatcher = x9.f0_2.a;
        x9.h1_2 mainDispatcher = ca.r_2.a;
        // The job is created once, when the class loads, and stays tied to this scope.
        x9.n1_2 job = Analytics.newJob();
        mainDispatcher.getClass();
        scope = i3.i_2.a(i3.i_2.G(mainDispatcher, job));
    }
}
