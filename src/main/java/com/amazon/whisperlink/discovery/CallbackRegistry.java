/*
 * Keeps one Thrift client factory per registered callback, keyed by device uuid and sid, in a
 * concurrent map so that register, unregister and invoke may race. invoke looks up the factory,
 * then queues a task on a ten-worker pool. The task builds a lookup for the callback's device and
 * sid, obtains a client, runs the caller's work on it and always releases the lookup. The returned
 * result only says whether the task was queued; the work's own outcome arrives through its onError
 * or is logged.
 */
package com.amazon.whisperlink.discovery;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.discovery2.Listener;
import com.amazon.whisperlink.exception.WhisperLinkException;
import com.amazon.whisperlink.util.AppLog;
import com.amazon.whisperlink.util.ServiceLookup;
import com.amazon.whisperlink.util.ThreadPool;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.transport.TTransportException;

/**
 * The callbacks other services registered, each with the factory of the client that reaches it.
 * invoke connects to the callback on a worker thread and runs the work against its client; a
 * failed connection reaches the work's onError with the failure's code.
 */
public class CallbackRegistry {
    private static final String TAG = "CallbackRegistry";
    private static final int WORKERS = 10;

    public enum InvokeResult {
        /** Handed to a worker. */
        INVOKED,
        /** The callback was never registered or has been unregistered. */
        NO_CALLBACK_DATA,
        /** Every worker was busy; the call was dropped. */
        REJECTED_EXCEPTION
    }

    private final Map<String, TServiceClientFactory<?>> factories = new ConcurrentHashMap<String, TServiceClientFactory<?>>();
    private final ThreadPool workers = new ThreadPool(TAG);

    public CallbackRegistry() {
        workers.init(WORKERS, null, true);
    }

    /**
     * A callback without a device gets an empty uuid, so sid cb_1 gives key "/cb_1". The same sid
     * on devices abc and def gives distinct keys "abc/cb_1" and "def/cb_1". A null callback or a
     * null sid is rejected.
     */
    private static String keyOf(Listener callback) {
        if (callback == null || callback.getSid() == null) {
            throw new IllegalArgumentException("callback has no service id");
        }
        String uuid = callback.getDevice() == null ? "" : callback.getDevice().getUuid();
        return uuid + "/" + callback.getSid();
    }

    /** serviceClass names the service the callback implements; the factory makes its clients. */
    public void register(Listener callback, TServiceClientFactory<?> factory, Class<?> serviceClass) {
        if (factory == null) {
            throw new IllegalArgumentException("no client factory for " + serviceClass);
        }
        // Registering the same callback again replaces its factory.
        factories.put(keyOf(callback), factory);
    }

    public void unregister(Listener callback) {
        factories.remove(keyOf(callback));
    }

    public <I> InvokeResult invoke(final Listener callback, final ServiceLookup.Callback<I> work) {
        final TServiceClientFactory<?> factory = factories.get(keyOf(callback));
        if (factory == null) {
            return InvokeResult.NO_CALLBACK_DATA;
        }
        try {
            workers.execute("invoke " + callback.getSid(), new Runnable() {
                @Override
                public void run() {
                    Description service = new Description();
                    service.setSid(callback.getSid());
                    ServiceLookup<I, TServiceClient> lookup = new ServiceLookup<I, TServiceClient>(callback.getDevice(), service, factory);
                    try {
                        I client;
                        try {
                            client = lookup.getClient();
                        } catch (TTransportException e) {
                            // A transport failure reaches onError with a code. That is the
                            // exception's own code when it is the platform's exception type,
                            // otherwise Thrift's transport type. The work itself is not invoked.
                            work.onError(e instanceof WhisperLinkException ? ((WhisperLinkException) e).getCode() : e.getType());
                            return;
                        }
                        work.invoke(client);
                    } catch (TException e) {
                        // A failure inside the work is only logged; onError is not called for it.
                        AppLog.warning(TAG, "Callback " + callback.getSid() + " failed", e);
                    } finally {
                        lookup.release();
                    }
                }
            });
        } catch (RejectedExecutionException e) {
            // Nothing is queued when the pool rejects the task, and the caller decides whether to
            // try again.
            return InvokeResult.REJECTED_EXCEPTION;
        }
        return InvokeResult.INVOKED;
    }
}
