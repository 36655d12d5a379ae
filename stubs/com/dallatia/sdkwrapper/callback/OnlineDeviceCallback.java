/*
 * Stand-in for the device vendor's native SDK callback interface (com.dallatia.sdkwrapper), which is
 * not available here. JniHandler (stubs) calls it from its own thread.
 */
package com.dallatia.sdkwrapper.callback;

public interface OnlineDeviceCallback {
    void online_search_callback(String info);
}
