// Stand-in for the Google Cast SDK's SessionManager. There is no Cast receiver on this host: the
// side that plays the receiver starts, suspends, resumes and ends sessions here, and the
// registered listeners are told as the SDK would tell them.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private final CastContext castContext;
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession currentSession;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    /**
     * sessionClass is ignored, so every listener gets the CastSession events, and a null listener
     * is skipped without error; the Cast SDK delivers events by session class and rejects a null
     * listener.
     */
    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add((SessionManagerListener<CastSession>) listener);
        }
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /**
     * Always succeeds, so onSessionStartFailed is never called, and a current session is replaced
     * without being ended first.
     */
    public void startSession(CastSession session) {
        castContext.setCastState(CastState.CONNECTING);
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionStarting(session);
        }
        session.setConnected(true);
        currentSession = session;
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionStarted(session, session.getSessionId());
        }
        castContext.setCastState(CastState.CONNECTED);
    }

    public void suspendSession(int reason) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionSuspended(session, reason);
        }
        castContext.setCastState(CastState.NOT_CONNECTED);
    }

    public void resumeSession() {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionResuming(session, session.getSessionId());
        }
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            // Always reports wasSuspended as true and never calls onSessionResumeFailed.
            l.onSessionResumed(session, true);
        }
        castContext.setCastState(CastState.CONNECTED);
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionEnding(session);
        }
        if (stopCasting && session.getRemoteMediaClient() != null) {
            session.getRemoteMediaClient().stop();
        }
        session.setConnected(false);
        currentSession = null;
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            // Always reports error 0.
            l.onSessionEnded(session, 0);
        }
        castContext.setCastState(CastState.NOT_CONNECTED);
    }
}
