/*
 * Base for transports that add behaviour around another: every TTransport call, including readAll
 * and getPeerAppId, is forwarded unchanged, so a subclass overrides only the calls it changes.
 */
package com.amazon.whisperlink.transport;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * A transport layered on another; by default every call goes straight to the wrapped one.
 */
public class TransportWrapper extends TTransport {
    /**
     * Not final, so a subclass may swap the wrapped transport after construction, and getWrapped
     * then returns the new one.
     */
    protected TTransport delegate;

    public TransportWrapper(TTransport delegate) {
        this.delegate = delegate;
    }

    public TTransport getWrapped() {
        return delegate;
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public void open() throws TTransportException {
        delegate.open();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        return delegate.read(buf, off, len);
    }

    @Override
    public int readAll(byte[] buf, int off, int len) throws TTransportException {
        // Forwarded so that the wrapped transport's own readAll runs, rather than a loop built on
        // this class's read.
        return delegate.readAll(buf, off, len);
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        delegate.write(buf, off, len);
    }

    @Override
    public void flush() throws TTransportException {
        delegate.flush();
    }

    @Override
    public String getPeerAppId() {
        return delegate.getPeerAppId();
    }
}
