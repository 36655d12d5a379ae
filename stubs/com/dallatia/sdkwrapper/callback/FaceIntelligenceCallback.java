/*
 * Stand-in for the device vendor's native SDK callback interface (com.dallatia.sdkwrapper), which is
 * not available here. JniHandler (stubs) calls it from its own thread.
 */
package com.dallatia.sdkwrapper.callback;

public interface FaceIntelligenceCallback {
    void human_face_param_status_callback(String status);

    void human_face_param_data_callback(byte[] content);
}
