/*
 * CruiseItemViewModel forwards both of a row's buttons to these two methods.
 */
package com.dallatia.camviewplus.customwidget.ptz;

/**
 * Starts and stops the cruise of the channel the PTZ panel controls.
 */
public interface CruiseCallback {
    void startCruise();

    void stopCruise();
}
