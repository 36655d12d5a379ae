/*
 * Three operations on the same preset slot, all keyed by an index whose numbering the caller
 * decides.
 */
package com.dallatia.camviewplus.customwidget.ptz;

/**
 * Sets, calls and clears the preset point with the given index on the channel the PTZ panel
 * controls.
 */
public interface PresetCallback {
    void callPoint(int index);

    void clearPoint(int index);

    void setPoint(int index);
}
