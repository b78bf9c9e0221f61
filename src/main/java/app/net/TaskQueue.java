package app.net;

import java.util.ArrayList;
import java.util.List;

/** A named queue of NamedTasks on one TaskRunner, kept in the order of their run times. */
public final class TaskQueue {
    public final TaskRunner runner;
    public final String name;
    public final List<NamedTask> futureTasks = new ArrayList<>();

    public TaskQueue(TaskRunner runner, String name) {
        this.runner = runner;
        this.name = name;
        synchronized (runner) {
            runner.queues.add(this);
        }
    }

    /** Puts the task in line to run after the delay. The caller holds the runner's lock. */
    void schedule(NamedTask task, long delayNanos) {
        task.queue = this;
        task.nextExecuteNanos = System.nanoTime() + delayNanos;
        int index = 0;
        while (index < futureTasks.size() && futureTasks.get(index).nextExecuteNanos <= task.nextExecuteNanos) {
            index++;
        }
        futureTasks.add(index, task);
    }
}
