/*
 * Starts the shared RunnableQueue on the first post. Each task is wrapped so that a
 * RuntimeException is logged under the task's name instead of propagating into the queue.
 */
package com.amazon.whisperlink.util;

/**
 * Posts work to one shared background worker; posted tasks run one at a time, in order.
 */
public class TaskRunner {
    private static RunnableQueue queue;

    public static void post(final String name, final Runnable task) {
        getQueue().enqueueLast(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    AppLog.error("TaskRunner", "Task " + name + " failed", e);
                }
            }
        });
    }

    /**
     * Synchronized so that two first posts cannot each create and start a queue.
     */
    private static synchronized RunnableQueue getQueue() {
        if (queue == null) {
            queue = new RunnableQueue();
            queue.start();
        }
        return queue;
    }
}
