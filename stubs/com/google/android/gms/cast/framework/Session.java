// Stand-in for the Google Cast SDK's Session: a connection to one receiver.
package com.google.android.gms.cast.framework;

public abstract class Session {
    private final String sessionId;
    private boolean connected;

    protected Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isConnected() {
        return connected;
    }

    void setConnected(boolean connected) {
        this.connected = connected;
    }
}
