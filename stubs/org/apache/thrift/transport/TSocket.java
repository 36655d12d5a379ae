// Stand-in for Apache Thrift's org.apache.thrift.transport.TSocket: a transport over a TCP socket.
package org.apache.thrift.transport;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class TSocket extends TIOStreamTransport {
    private Socket socket_;
    private final String host_;
    private final int port_;
    private int timeout_;

    public TSocket(Socket socket) throws TTransportException {
        this.socket_ = socket;
        this.host_ = null;
        this.port_ = 0;
        // Sets no socket options here, while the library enables TCP_NODELAY and disables linger.
        if (socket.isConnected()) {
            bindStreams();
        }
    }

    public TSocket(String host, int port) {
        this(host, port, 0);
    }

    public TSocket(String host, int port, int timeout) {
        this.host_ = host;
        this.port_ = port;
        this.timeout_ = timeout;
    }

    public Socket getSocket() {
        if (socket_ == null) {
            socket_ = new Socket();
        }
        return socket_;
    }

    public void setTimeout(int timeout) {
        this.timeout_ = timeout;
    }

    public boolean isOpen() {
        return socket_ != null && socket_.isConnected();
    }

    public void open() throws TTransportException {
        if (isOpen()) {
            throw new TTransportException(TTransportException.ALREADY_OPEN, "Socket already connected.");
        }
        // The library first throws NOT_OPEN for a null or empty host or a non-positive port; this
        // stub does not check.
        try {
            getSocket().setSoTimeout(timeout_);
            socket_.connect(new InetSocketAddress(host_, port_), timeout_);
        } catch (IOException e) {
            close();
            throw new TTransportException(TTransportException.NOT_OPEN, e);
        }
        bindStreams();
    }

    private void bindStreams() throws TTransportException {
        try {
            inputStream_ = new BufferedInputStream(socket_.getInputStream());
            outputStream_ = new BufferedOutputStream(socket_.getOutputStream());
        } catch (IOException e) {
            close();
            throw new TTransportException(TTransportException.NOT_OPEN, e);
        }
    }

    public void close() {
        super.close();
        if (socket_ != null) {
            try {
                socket_.close();
            } catch (IOException ignored) {
                // Already gone.
            }
            socket_ = null;
        }
    }
}
