/*
 * Callback that reports which record-type list position was clicked.
 */
package com.dallatia.camviewplus.playback;

public interface RecordTypeItemClickListener {
    void recordTypeItemClick(int position);
}
