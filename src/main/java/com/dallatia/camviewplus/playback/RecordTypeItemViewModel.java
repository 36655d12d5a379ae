/*
 * Holds the observable label and selection state of one record-type row and, on click, passes the
 * stored integer record type to a RecordTypeItemClickListener when one is set.
 */
package com.dallatia.camviewplus.playback;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

/**
 * One row of the record-type picker: its label, whether it is the chosen type, and the click that
 * hands the type to the listener.
 */
public class RecordTypeItemViewModel {

    public final ObservableField<String> recordTypeString = new ObservableField<>("");
    public final ObservableBoolean isSelected = new ObservableBoolean(false);

    private int recordType;
    private RecordTypeItemClickListener mItemClickListener;

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setDeviceItemInterface(RecordTypeItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Does nothing while no listener is set; the type passed is whatever setRecordType last
     * stored, 0 by default.
     */
    public void onItemClick() {
        if (mItemClickListener != null) {
            mItemClickListener.recordTypeItemClick(recordType);
        }
    }
}
