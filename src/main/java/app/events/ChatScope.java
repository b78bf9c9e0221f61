package app.events;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shared coroutine scope on the main dispatcher.
 */
public abstract class ChatScope {
    public static final CoroutineScope scope;

    static {
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The job is created once, when the class loads, and stays tied to this scope.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        mainDispatcher.getClass();
        scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
    }
}
