/*
 * Stand-in for the device vendor's native SDK callback interface (com.dallatia.sdkwrapper), which is
 * not available here. JniHandler (stubs) calls it from its own thread.
 */
package com.dallatia.sdkwrapper.callback;

public interface DeviceCallback {
    void connction_callback_process(String info);

    void alarm_callback_process(String msgType, String alarmInfo);
}
