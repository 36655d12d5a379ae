// Stand-in for Apache Thrift's org.apache.thrift.transport.TIOStreamTransport: a transport over
// an InputStream and/or an OutputStream.
package org.apache.thrift.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TIOStreamTransport extends TTransport {
    protected InputStream inputStream_;
    protected OutputStream outputStream_;

    protected TIOStreamTransport() {
    }

    public TIOStreamTransport(InputStream is) {
        this.inputStream_ = is;
    }

    public TIOStreamTransport(OutputStream os) {
        this.outputStream_ = os;
    }

    public TIOStreamTransport(InputStream is, OutputStream os) {
        this.inputStream_ = is;
        this.outputStream_ = os;
    }

    public boolean isOpen() {
        return inputStream_ != null || outputStream_ != null;
    }

    public void open() throws TTransportException {
    }

    public void close() {
        // An IOException from closing the input stream leaves the output stream unclosed in this
        // stub; the library closes each stream in its own try, so a failure on one still closes
        // the other.
        try {
            if (inputStream_ != null) {
                inputStream_.close();
            }
            if (outputStream_ != null) {
                outputStream_.close();
            }
        } catch (IOException ignored) {
            // Closing is best effort, as in the library.
        }
        inputStream_ = null;
        outputStream_ = null;
    }

    public int read(byte[] buf, int off, int len) throws TTransportException {
        if (inputStream_ == null) {
            throw new TTransportException(TTransportException.NOT_OPEN, "Cannot read from null inputStream");
        }
        try {
            int ret = inputStream_.read(buf, off, len);
            if (ret < 0) {
                throw new TTransportException(TTransportException.END_OF_FILE);
            }
            return ret;
        } catch (IOException e) {
            throw new TTransportException(TTransportException.UNKNOWN, e);
        }
    }

    public void write(byte[] buf, int off, int len) throws TTransportException {
        if (outputStream_ == null) {
            throw new TTransportException(TTransportException.NOT_OPEN, "Cannot write to null outputStream");
        }
        try {
            outputStream_.write(buf, off, len);
        } catch (IOException e) {
            throw new TTransportException(TTransportException.UNKNOWN, e);
        }
    }

    public void flush() throws TTransportException {
        if (outputStream_ == null) {
            throw new TTransportException(TTransportException.NOT_OPEN, "Cannot flush null outputStream");
        }
        try {
            outputStream_.flush();
        } catch (IOException e) {
            throw new TTransportException(TTransportException.UNKNOWN, e);
        }
    }
}
