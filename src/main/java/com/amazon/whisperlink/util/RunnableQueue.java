/*
 * Runs submitted Runnables one at a time, in queue order, on a single background thread owned by a
 * QueueWorker. start creates a fresh worker and thread, replacing any earlier one, and stop ends
 * it; enqueueing returns false while no worker exists. The worker's list is guarded by the
 * worker's own monitor, which the run loop also waits on until add or addFirst notifies it.
 */
package com.amazon.whisperlink.util;

import java.util.LinkedList;

public class RunnableQueue {

    private QueueWorker worker;

    /**
     * With first set, the task goes to the head of the queue and runs before anything already
     * queued.
     */
    private boolean enqueue(Runnable r, boolean first) {
        boolean success = false;
        QueueWorker w = getWorker();

        if (w != null) {
            success = true;

            if (first) {
                w.addFirst(r);
            } else {
                w.add(r);
            }
        }

        return success;
    }

    public boolean enqueueFirst(Runnable r) {
        return enqueue(r, true);
    }

    public boolean enqueueLast(Runnable r) {
        return enqueue(r, false);
    }

    private synchronized QueueWorker getWorker() {
        return worker;
    }

    /**
     * A running worker is stopped before the new one is made, so this queue holds at most one
     * worker, and tasks still pending on the old worker are discarded.
     */
    public synchronized void start() {
        if (worker != null) {
            worker.stop();
        }

        worker = new QueueWorker();
        worker.startThread();
    }

    public synchronized void stop() {
        if (worker != null) {
            worker.stop();
            worker = null;
        }
    }

    /**
     * A null class matches every entry, so this empties the queue without stopping the worker.
     */
    public synchronized void clear() {
        if (worker != null) {
            worker.removeByClass((Class) null);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized void removeByClass(Class<Runnable> clazz) {
        if (worker != null) {
            worker.removeByClass(clazz);
        }
    }

    /**
     * Each instance owns one thread, and its loop ends when running turns false, either through
     * the task that stop queues or after ten interrupted waits in a row.
     */
    private class QueueWorker implements Runnable {

        private LinkedList<Runnable> queue;
        private volatile boolean running;

        public QueueWorker() {
            queue = new LinkedList<Runnable>();
            running = true;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            // Counts interrupts in a row while waiting; a wait that ends normally resets the
            // count, and the tenth interrupt stops the worker.
            int retries = 0;

            while (running) {
                Runnable nextTask;
                synchronized (this) {
                    running = true;
                    nextTask = poll();
                    if (nextTask == null) {
                        try {
                            // wait until more entries are added
                            wait();
                            retries = 0;
                        } catch (InterruptedException e) {

                            // give other threads a chance to run
                            Thread.yield();

                            // exit if we've been interrupted too many times
                            if (++retries >= 10) {
                                running = false;
                            }
                        }
                        continue;
                    }
                }

                // A RuntimeException from a task is swallowed, but an Error still propagates out
                // of run and ends the thread.
                try {
                    nextTask.run();
                } catch (RuntimeException e) {
                    // A failing task does not end the worker; later tasks still run.
                }

                // move to next thread
                Thread.yield();
            }

        }

        @SuppressWarnings("unchecked")
        private synchronized void removeByClass(Class<Runnable> clazz) {
            Object[] toRemove = queue.toArray();
            for (Object o : toRemove) {
                boolean removeThis = false;
                if ((clazz == null) || (o.getClass() == clazz)) {
                    removeThis = true;
                }

                if (removeThis) {
                    queue.remove(o);
                }
            }
        }

        private synchronized void add(Runnable r) {
            queue.add(r);
            notifyAll();
        }

        private synchronized void addFirst(Runnable r) {
            queue.addFirst(r);
            notifyAll();
        }

        private synchronized void clear() {
            queue.clear();
        }

        private synchronized Runnable poll() {
            if (queue.isEmpty()) {
                return null;
            }
            return queue.removeFirst();
        }

        private synchronized void startThread() {
            Thread newThread = new Thread(this);
            newThread.start();
        }

        /**
         * Drops all pending tasks and puts a final task at the head; when the thread runs that
         * task, running turns false and the loop exits, and a task already in progress finishes
         * first.
         */
        private synchronized void stop() {
            clear();
            addFirst(new Runnable() {

                @Override
                public void run() {
                    synchronized (this) {
                        running = false;
                    }
                }
            });
        }
    }
}
