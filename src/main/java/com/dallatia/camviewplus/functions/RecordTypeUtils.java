/*
 * Maps the "all" record type to the flag set of the device kind and passes any other value
 * through.
 */
package com.dallatia.camviewplus.functions;

/**
 * Record type flags sent with record searches and playback: 1 normal, 2 alarm, 4 motion, 8 IO,
 * 16/32/512 the recorder's line-crossing, object and intrusion types, 128 intelligent, 65536 PIR.
 * -1 (the "all" entry of the record type list) becomes every flag the device kind records.
 */
public class RecordTypeUtils {
    public static final int ALL = -1;
    /** Recorders (DVR/NVR) record the intelligent sub-types themselves. */
    public static final int RECORDER_ALL_TYPES = 1 | 2 | 4 | 8 | 16 | 32 | 128 | 512;
    /** An IPC records its own alarms, including its PIR sensor. */
    public static final int IPC_ALL_TYPES = 1 | 2 | 4 | 8 | 128 | 65536;

    public static int checkRecordType(int recordType, boolean isIpc) {
        // An IPC gets 1|2|4|8|128|65536 = 65679 and a recorder 703, while 4 stays 4.
        if (recordType == ALL) {
            return isIpc ? IPC_ALL_TYPES : RECORDER_ALL_TYPES;
        }
        return recordType;
    }
}
