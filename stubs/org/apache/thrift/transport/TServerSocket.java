// Stand-in for Apache Thrift's org.apache.thrift.transport.TServerSocket: a listening TCP socket.
package org.apache.thrift.transport;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class TServerSocket extends TServerTransport {
    private ServerSocket serverSocket_;
    private int clientTimeout_;

    public TServerSocket(ServerSocket serverSocket) {
        this.serverSocket_ = serverSocket;
    }

    public TServerSocket(int port) throws TTransportException {
        this(port, 0);
    }

    public TServerSocket(int port, int clientTimeout) throws TTransportException {
        this.clientTimeout_ = clientTimeout;
        try {
            serverSocket_ = new ServerSocket();
            serverSocket_.setReuseAddress(true);
            serverSocket_.bind(new InetSocketAddress(port));
        } catch (IOException e) {
            serverSocket_ = null;
            throw new TTransportException("Could not create ServerSocket on port " + port + ".", e);
        }
    }

    public ServerSocket getServerSocket() {
        return serverSocket_;
    }

    public void listen() throws TTransportException {
        if (serverSocket_ != null) {
            try {
                serverSocket_.setSoTimeout(0);
            } catch (IOException e) {
                // This stub throws when the timeout cannot be set; the library logs the failure
                // and returns from listen without throwing.
                throw new TTransportException(e);
            }
        }
    }

    protected TSocket acceptImpl() throws TTransportException {
        if (serverSocket_ == null) {
            throw new TTransportException(TTransportException.NOT_OPEN, "No underlying server socket.");
        }
        try {
            Socket socket = serverSocket_.accept();
            socket.setSoTimeout(clientTimeout_);
            return new TSocket(socket);
        } catch (IOException e) {
            throw new TTransportException(e);
        }
    }

    public void close() {
        if (serverSocket_ != null) {
            try {
                serverSocket_.close();
            } catch (IOException ignored) {
                // Already closed.
            }
            serverSocket_ = null;
        }
    }

    public void interrupt() {
        close();
    }
}
