package app.events;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
import com.open.chat.bean.SimulateConfigBean;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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

    /**
     * A chat with the anchor uid was opened: her simulate configuration is loaded.
     */
    public static void onChatOpened(int uid) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> new SimulateConfigLoader(uid).run(continuation));
    }

    /**
     * The chat with the anchor uid was left after enough replies: CallRecordChecker decides
     * whether she calls back.
     */
    public static void onChatClosed(int uid) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> new CallRecordChecker(uid).run(continuation));
    }
}
