// Stand-in for Apache Thrift's org.apache.thrift.transport.TTransport as the old whisperlink API
// knew it (with getPeerAppId, which a plain transport cannot tell and answers null).
package org.apache.thrift.transport;

public abstract class TTransport {
    public abstract boolean isOpen();

    public abstract void open() throws TTransportException;

    public abstract void close();

    public abstract int read(byte[] buf, int off, int len) throws TTransportException;

    public abstract void write(byte[] buf, int off, int len) throws TTransportException;

    public void write(byte[] buf) throws TTransportException {
        write(buf, 0, buf.length);
    }

    public int readAll(byte[] buf, int off, int len) throws TTransportException {
        int got = 0;
        while (got < len) {
            int ret = read(buf, off + got, len - got);
            if (ret <= 0) {
                throw new TTransportException(TTransportException.END_OF_FILE,
                        "Cannot read. Remote side has closed. Tried to read " + len + " bytes, but only got " + got + " bytes.");
            }
            got += ret;
        }
        return got;
    }

    public void flush() throws TTransportException {
    }

    public String getPeerAppId() {
        return null;
    }
}
