package app.net;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Runs NamedTasks on its backend's threads. Each TaskQueue keeps its tasks in time order; a
 * TaskWorker takes the next due task with nextTask() until none is due.
 */
public final class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());

    public final TaskExecutor backend;
    public final List<TaskQueue> queues = new ArrayList<>();

    public TaskRunner(TaskExecutor backend) {
        this.backend = backend;
    }

    /**
     * Takes the due task with the earliest run time off its queue, or returns null when no task
     * is due. The caller holds this runner's lock.
     */
    public NamedTask nextTask() {
        long now = System.nanoTime();
        NamedTask next = null;
        for (TaskQueue queue : queues) {
            if (queue.futureTasks.isEmpty()) {
                continue;
            }
            NamedTask first = queue.futureTasks.get(0);
            if (first.nextExecuteNanos <= now && (next == null || first.nextExecuteNanos < next.nextExecuteNanos)) {
                next = first;
            }
        }
        if (next != null) {
            next.queue.futureTasks.remove(0);
        }
        return next;
    }

    /** Runs the task once; a task that returns a delay other than -1 goes back on its queue. */
    public static void runTask(TaskRunner runner, NamedTask task) {
        long delayNanos = task.runOnce();
        synchronized (runner) {
            if (delayNanos != -1L && task.queue != null) {
                task.queue.schedule(task, delayNanos);
            }
        }
    }

    static void log(NamedTask task, TaskQueue queue, String message) {
        logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name);
    }
}
