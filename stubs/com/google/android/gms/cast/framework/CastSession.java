// Stand-in for the Google Cast SDK's CastSession: a session with a Cast receiver, whose media
// client plays what it is sent.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {
    private final String receiverName;
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    public CastSession(String sessionId, String receiverName) {
        super(sessionId);
        this.receiverName = receiverName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    /**
     * @return the media client while the session is connected, else null
     */
    public RemoteMediaClient getRemoteMediaClient() {
        return isConnected() ? remoteMediaClient : null;
    }
}
