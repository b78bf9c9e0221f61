/*
 * Wraps a thread pool that keeps no idle core threads and creates threads on demand, with no upper
 * limit.
 */
package app.net;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {



    public final ThreadPoolExecutor executor;

    public TaskExecutor(ThreadFactory taskThreadFactory) {
        // The SynchronousQueue hands each task straight to an idle thread or a new one; threads
        // idle for 60 seconds exit.
        this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), taskThreadFactory);
    }




}
