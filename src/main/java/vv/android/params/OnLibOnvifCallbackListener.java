/*
 * Single-method callback taking a user value, command, handle and a byte buffer with its length.
 */
package vv.android.params;

/**
 * onvif回调
 */
public interface OnLibOnvifCallbackListener {
    void OnCallback(int user, int lCommand, int lHandle, byte[] pBuf, int dwBufLen);
}
