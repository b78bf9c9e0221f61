/*
 * Drains a TaskRunner's tasks on one pool thread, looping until the runner has no task to hand
 * out. Each pass takes the next task under the runner's lock and runs it through
 * TaskRunner.runTask. With FINE logging enabled, it records the start, finish or failure with the
 * elapsed time.
 */
package app.net;

import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.concurrent.TaskLoggerKt;

public final class TaskWorker implements Runnable {

    public final TaskRunner runner;

    public TaskWorker(TaskRunner runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        while (true) {
            NamedTask namedTask;
            TaskRunner taskRunner = this.runner;
            synchronized (taskRunner) {
                // The runner's monitor guards its shared task state; a null result ends the loop
                // and returns the thread to the pool.
                namedTask = taskRunner.nextTask();
            }
            if (namedTask == null) {
                return;
            }
            TaskQueue taskQueue = namedTask.queue;
            // Every task handed out by nextTask must belong to a queue; a null queue fails here.
            Intrinsics.checkNotNull(taskQueue);
            TaskRunner taskRunner2 = this.runner;
            Logger logger = TaskRunner.logger;
            boolean isLoggable = logger.isLoggable(Level.FINE);
            // Read only when logging is on, so the -1 never reaches formatDuration.
            long nanoTime = -1;
            if (isLoggable) {
                nanoTime = System.nanoTime();
                TaskRunner.log(namedTask, taskQueue, "starting");
            }
            try {
                TaskRunner.runTask(taskRunner2, namedTask);
            } catch (Throwable th) {
                try {
                    // Hand the loop to a new thread before this one dies with the failure
                    taskRunner2.backend.executor.execute(this);
                    // The failure still propagates after the finally logs it, and the success log
                    // below is skipped.
                    throw th;
                } finally {
                    if (isLoggable) {
                        TaskRunner.log(namedTask, taskQueue, "failed a run in " + TaskLoggerKt.formatDuration(System.nanoTime() - nanoTime));
                    }
                }
            }
            if (isLoggable) {
                TaskRunner.log(namedTask, taskQueue, "finished run in " + TaskLoggerKt.formatDuration(System.nanoTime() - nanoTime));
            }
        }

    }

}
