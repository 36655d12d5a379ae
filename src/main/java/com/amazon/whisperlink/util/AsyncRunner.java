/*
 * Starts a new named daemon thread on every call, so unfinished work does not keep the process
 * alive at exit.
 */
package com.amazon.whisperlink.util;

/**
 * Runs one piece of work on a thread of its own, so the caller does not wait for it.
 */
public class AsyncRunner {
    public static void runAsync(String name, Runnable task) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        thread.start();
    }
}
