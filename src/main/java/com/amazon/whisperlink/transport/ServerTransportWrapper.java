/*
 * Forwards listen, close and interrupt to the wrapped server transport, and passes every accepted
 * connection through wrap so that a subclass can layer its own transport on it.
 */
package com.amazon.whisperlink.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * A server transport layered on another: it listens and closes through the wrapped one and hands
 * each accepted connection to wrap.
 */
public class ServerTransportWrapper extends TServerTransport {
    /**
     * The listening transport; every lifecycle call is passed to it, so this wrapper holds no
     * connection state of its own.
     */
    protected final TServerTransport delegate;

    public ServerTransportWrapper(TServerTransport delegate) {
        this.delegate = delegate;
    }

    @Override
    public void listen() throws TTransportException {
        delegate.listen();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public void interrupt() {
        delegate.interrupt();
    }

    @Override
    protected TTransport acceptImpl() throws TTransportException {
        // Whatever wrap returns is what the server hands on as the accepted connection.
        return wrap(delegate.accept());
    }

    /** The accepted connection as served; unchanged by default. */
    protected TTransport wrap(TTransport accepted) throws TTransportException {
        return accepted;
    }
}
