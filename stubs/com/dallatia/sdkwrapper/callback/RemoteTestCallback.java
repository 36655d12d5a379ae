/*
 * Stand-in for the device vendor's native SDK callback interface (com.dallatia.sdkwrapper), which is
 * not available here. JniHandler (stubs) calls it from its own thread.
 */
package com.dallatia.sdkwrapper.callback;

import org.json.JSONException;

public interface RemoteTestCallback {
    void remoteTestCallback(int type, String param) throws JSONException;
}
