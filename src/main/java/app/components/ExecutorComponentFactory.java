/*
 * Maps an integer kind to a Firebase component builder. Most kinds look up an Executor registered
 * under a threading qualifier and wrap it as a Kotlin CoroutineDispatcher. Kind 4 instead builds
 * the analytics connector from the container's FirebaseApp, Context and Subscriber. create
 * dispatches on kind and hands dispatcher building to createScheduler, and the only state is the
 * final kind, so one instance can serve repeated lookups.
 */
package app.components;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.events.Subscriber;

import java.util.concurrent.Executor;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Builds a different component depending on kind. Kinds 0–3 and 5–8 produce a CoroutineDispatcher,
 * and kind 4 produces the analytics connector. No shared instance exists for kind 4.
 */
public final class ExecutorComponentFactory implements ComponentFactory<Object> {
    /**
     * Kinds pair up by qualifier: 0 and 5 resolve Blocking, 1 and 6 Lightweight, 2 and 7
     * Background, and 3 and 8 UiThread, so each pair yields the same kind of dispatcher.
     */
    public static final ExecutorComponentFactory blockingFactory = new ExecutorComponentFactory(0);
    public static final ExecutorComponentFactory lightweightFactory = new ExecutorComponentFactory(1);
    public static final ExecutorComponentFactory backgroundFactory = new ExecutorComponentFactory(2);
    public static final ExecutorComponentFactory uiFactory = new ExecutorComponentFactory(3);
    public static final ExecutorComponentFactory blockingExecutorFactory = new ExecutorComponentFactory(5);
    public static final ExecutorComponentFactory lightweightExecutorFactory = new ExecutorComponentFactory(6);
    public static final ExecutorComponentFactory backgroundExecutorFactory = new ExecutorComponentFactory(7);
    public static final ExecutorComponentFactory uiExecutorFactory = new ExecutorComponentFactory(8);
    // Selects which component this factory builds.
    public final int kind;

    /**
     * No range check is made, so a value such as 9 reaches the default branches of both switches
     * and ends up with the UiThread dispatcher.
     */
    public ExecutorComponentFactory(int kind) {
        this.kind = kind;
    }

    // Wraps the executor registered under the qualifier that matches this kind.
    public final CoroutineDispatcher createScheduler(ComponentContainer container) {
        // Each branch fetches the binding keyed by a threading annotation plus Executor.class and
        // converts it with ExecutorsKt.from. The cast to Executor matches the type named in that
        // key.
        switch (this.kind) {
            case 0: {
                Object obj = container.get(new Qualified<>(Blocking.class, Executor.class));
                Executor executor = (Executor) obj;
                return ExecutorsKt.from(executor);
            }
            case 1: {
                Object obj = container.get(new Qualified<>(Lightweight.class, Executor.class));
                Executor executor = (Executor) obj;
                return ExecutorsKt.from(executor);
            }
            case 2: {
                Object obj = container.get(new Qualified<>(Background.class, Executor.class));
                Executor executor = (Executor) obj;
                return ExecutorsKt.from(executor);
            }
            case 3: {
                Object obj = container.get(new Qualified<>(UiThread.class, Executor.class));
                Executor executor = (Executor) obj;
                return ExecutorsKt.from(executor);
            }
            case 5: {
                Object obj = container.get(new Qualified<>(Blocking.class, Executor.class));
                Executor executor = (Executor) obj;
                return ExecutorsKt.from(executor);
            }
            case 6: {
                Object obj = container.get(new Qualified<>(Lightweight.class, Executor.class));
                Executor executor = (Executor) obj;
                return ExecutorsKt.from(executor);
            }
            case 7: {
                Object obj = container.get(new Qualified<>(Background.class, Executor.class));
                Executor executor = (Executor) obj;
                return ExecutorsKt.from(executor);
            }
            // Reached for kind 8 and for any kind without its own case, including 4 when this
            // method is called directly.
            default: {
                Object obj = container.get(new Qualified<>(UiThread.class, Executor.class));
                Executor executor = (Executor) obj;
                return ExecutorsKt.from(executor);
            }
        }
    }

    @Override
    public final Object create(ComponentContainer it) {
        // Every kind except 4 goes to createScheduler, which switches on kind again to pick the
        // qualifier.
        switch (this.kind) {
            case 0:
                return createScheduler(it);
            case 1:
                return createScheduler(it);
            case 2:
                return createScheduler(it);
            case 3:
                return createScheduler(it);
            case 4:
                // Fetches the three dependencies from the container in argument order and returns
                // whatever getInstance gives back.
                return AnalyticsConnectorImpl.getInstance(it.get(FirebaseApp.class), it.get(Context.class), it.get(Subscriber.class));
            case 5:
                return createScheduler(it);
            case 6:
                return createScheduler(it);
            case 7:
                return createScheduler(it);
            default:
                return createScheduler(it);
        }
    }
}
