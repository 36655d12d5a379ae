/*
 * Adds a request to open or close the drawer to the screen-switch callback.
 */
package com.dallatia.camviewplus.base.callback;

/**
 * What the main screen's fragments ask of their host.
 */
public interface FragmentCallback extends IFragmentCallBack {
    void openDrawer(boolean bFlag);
}
