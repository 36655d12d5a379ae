/*
 * Wraps a ThreadPoolExecutor that init builds; execute renames the worker thread for the length of
 * each task and restores the name afterwards.
 */
package com.amazon.whisperlink.util;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A named pool of worker threads. Each task runs under its own name; when every worker is busy a
 * new task is refused (RejectedExecutionException) unless a handler for refused tasks was given.
 */
public class ThreadPool {
    private static final long IDLE_SECONDS = 60L;
    private final String name;
    private ThreadPoolExecutor executor;

    public ThreadPool(String name) {
        this.name = name;
    }

    /** Sizes the pool; idle workers end after a minute. Daemon workers do not keep the process up. */
    public synchronized void init(int threads, RejectedExecutionHandler onRefused, final boolean daemon) {
        // Worker numbering starts at 1 on each init; for example, a pool named "net" gets threads
        // net-1, net-2 and so on.
        final AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, name + "-" + count.incrementAndGet());
                t.setDaemon(daemon);
                return t;
            }
        };
        // Equal core and maximum sizes with a SynchronousQueue mean no task waits in a queue: with
        // 4 workers all busy, a fifth task goes straight to the refusal handling.
        executor = new ThreadPoolExecutor(threads, threads, IDLE_SECONDS, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), factory);
        // Lets even core workers end after IDLE_SECONDS, so an idle pool shrinks to no threads.
        executor.allowCoreThreadTimeOut(true);
        if (onRefused != null) {
            executor.setRejectedExecutionHandler(onRefused);
        }
    }

    /** Runs the task on a free worker; init must have been called. */
    public void execute(final String taskName, final Runnable task) {
        ThreadPoolExecutor current;
        synchronized (this) {
            // Read under the same lock that init holds, so a call made after init sees the
            // executor it built; before init, current is null.
            current = executor;
        }
        current.execute(new Runnable() {
            @Override
            public void run() {
                Thread thread = Thread.currentThread();
                String workerName = thread.getName();
                // The name joins pool and task, for example "net:fetch", and the finally block
                // restores the worker's name even if the task throws.
                thread.setName(name + ":" + taskName);
                try {
                    task.run();
                } finally {
                    thread.setName(workerName);
                }
            }
        });
    }
}
