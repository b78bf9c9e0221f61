package app.events;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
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

    public static final CoroutineScope scope;

    static {
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // The job is created once at class load. scope is fixed from then on.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        ioDispatcher.getClass();
        scope = CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(job));
    }
}
