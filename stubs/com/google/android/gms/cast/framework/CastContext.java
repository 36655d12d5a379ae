// Stand-in for the Google Cast SDK's CastContext: one per process, holding the session manager
// and the cast state. The side that plays the receivers reports them with setCastState.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CastContext {
    private static CastContext sharedInstance;

    private final Context applicationContext;
    private final SessionManager sessionManager;
    private final List<CastStateListener> castStateListeners = new ArrayList<>();
    private int castState = CastState.NO_DEVICES_AVAILABLE;

    private CastContext(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.sessionManager = new SessionManager(this);
    }

    /**
     * Built from the context alone, while the Cast SDK also reads its options provider from the
     * manifest and throws if it is missing.
     */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new CastContext(context.getApplicationContext());
        }
        return sharedInstance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        return castState;
    }

    public void addCastStateListener(CastStateListener listener) {
        if (listener != null && !castStateListeners.contains(listener)) {
            castStateListeners.add(listener);
        }
    }

    public void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }

    /**
     * Sets the state (receivers found, connecting, connected) and tells the listeners when it
     * changes.
     */
    public void setCastState(int state) {
        if (state == castState) {
            return;
        }
        castState = state;
        for (CastStateListener l : new ArrayList<>(castStateListeners)) {
            l.onCastStateChanged(state);
        }
    }
}
