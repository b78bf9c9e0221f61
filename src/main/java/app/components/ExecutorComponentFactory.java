package app.components;

import androidx.appcompat.widget.w3_2;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.util.concurrent.Executor;

import executors.BackgroundExecutorKey;
import executors.BlockingExecutorKey;
import executors.LightweightExecutorKey;
import executors.UiExecutorKey;

import w6.f_2;
import w6.r_2;

import scheduling.ExecutorScheduler;

/**
 * Builds a different component depending on kind. Kinds 0–3 and 5–8 produce an ExecutorScheduler,
 * and kind 4 produces the analytics connector. No shared instance exists for kind 4.
 */
public final class ExecutorComponentFactory implements f_2 {
    public static final ExecutorComponentFactory blockingFactory = new ExecutorComponentFactory(0);
    public static final ExecutorComponentFactory lightweightFactory = new ExecutorComponentFactory(1);
    public static final ExecutorComponentFactory backgroundFactory = new ExecutorComponentFactory(2);
    public static final ExecutorComponentFactory uiFactory = new ExecutorComponentFactory(3);
    /**
     * Kinds 5–8 look up the same qualifiers as kinds 0–3, in the same order: blocking,
     * lightweight, background, ui. Each pair wraps the executor under one key, but the factory
     * objects are distinct.
     */
    public static final ExecutorComponentFactory blockingExecutorFactory = new ExecutorComponentFactory(5);
    public static final ExecutorComponentFactory lightweightExecutorFactory = new ExecutorComponentFactory(6);
    public static final ExecutorComponentFactory backgroundExecutorFactory = new ExecutorComponentFactory(7);
    public static final ExecutorComponentFactory uiExecutorFactory = new ExecutorComponentFactory(8);
    // Selects which component this factory builds.
    public final int kind;

    /**
     * The constructor does no range check. Any value other than 0–7 reaches the default branches
     * and yields a scheduler over the UI executor.
     */
    public ExecutorComponentFactory(int i) {
        this.kind = i;
    }

    // Wraps the executor registered under the qualifier that matches this kind.
    public final ExecutorScheduler createScheduler(w3_2 container) {
        // Each case asks the container for an Executor qualified by a key class. The cast throws
        // ClassCastException if the container returns some other type.
        switch (this.kind) {
            case 0: {
                Object obj = container.d(new r_2(BlockingExecutorKey.class, Executor.class));
                Executor executor = (Executor) obj;
                return new ExecutorScheduler(executor);
            }
            case 1: {
                Object obj = container.d(new r_2(LightweightExecutorKey.class, Executor.class));
                Executor executor = (Executor) obj;
                return new ExecutorScheduler(executor);
            }
            case 2: {
                Object obj = container.d(new r_2(BackgroundExecutorKey.class, Executor.class));
                Executor executor = (Executor) obj;
                return new ExecutorScheduler(executor);
            }
            case 3: {
                Object obj = container.d(new r_2(UiExecutorKey.class, Executor.class));
                Executor executor = (Executor) obj;
                return new ExecutorScheduler(executor);
            }
            case 5: {
                Object obj = container.d(new r_2(BlockingExecutorKey.class, Executor.class));
                Executor executor = (Executor) obj;
                return new ExecutorScheduler(executor);
            }
            case 6: {
                Object obj = container.d(new r_2(LightweightExecutorKey.class, Executor.class));
                Executor executor = (Executor) obj;
                return new ExecutorScheduler(executor);
            }
            case 7: {
                Object obj = container.d(new r_2(BackgroundExecutorKey.class, Executor.class));
                Executor executor = (Executor) obj;
                return new ExecutorScheduler(executor);
            }
            // This branch covers kind 8. It also covers kind 4 or any unknown kind when this
            // method is called directly.
            default: {
                Object obj = container.d(new r_2(UiExecutorKey.class, Executor.class));
                Executor executor = (Executor) obj;
                return new ExecutorScheduler(executor);
            }
        }
    }

    @Override
    public final Object f(w3_2 it) {
        // Kind 4 must be caught here. createScheduler has no case for it and would return a
        // UI-executor scheduler instead of the analytics connector.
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
                return AnalyticsConnectorRegistrar._lambda$getComponents$0(it);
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
