/*
 * Groups constants used by the AI face and object features: integer message codes, string keys for
 * AI requests, playback event labels, and several enums that pair each constant with a fixed int
 * or string. The enums expose their values through getValue, and only LinkDecision offers a lookup
 * from an int back to a constant. AcceptTypeFilter derives its values from AcceptTargetKind, so
 * changing that enum's values or count changes the filter values too.
 */
package com.dallatia.camviewplus.functions;

public class AiDefine {

    /**
     * Interface fields are implicitly public static final, so these codes 1 to 6 are compile-time
     * constants usable in switch cases.
     */
    public interface MessageCodes {
        // Face search
        int FACE_SEARCH = 1;

        // Face assistant alarm
        int FACE_ASSIST_ALARM = 2;

        // Assisted snapshot
        int ASSIST_SNAPSHOT = 3;

        //Face picture upgrade complete message
        int FACE_PICTURE_UPGRADE_COMPLETE = 4;

        //Library import completion message
        int LIBRARY_IMPORT_COMPLETE = 5;

        //Results of face library update of a module
        int MODULE_FACE_LIBRARY_UPDATE_RESULT = 6;
    }

    /**
     * Every key starts with AI_. The names and values here match AiFaceKeys one for one, so a
     * string taken from either class compares equal to its counterpart.
     */
    public static class AiSearchKeys {
        public static final String GROUP_CONFIG = "AI_getGroupConfig";
        public static final String SEARCH_ADDED_FACES = "AI_searchAddedFaces";
        public static final String ADDED_FACES = "AI_getAddedFaces";
        public static final String ADDED_FACES_BY_ID = "AI_getAddedFacesById";
        public static final String SEARCH_SNAPED_FACES = "AI_searchSnapedFaces";
        public static final String SEARCH_SNAPED_OBJECTS = "AI_searchSnapedObjects";
        public static final String ADD_FACES = "AI_addFaces";
        public static final String MODIFY_FACES = "AI_modifyFaces";
        public static final String ADD_COMPARE_FACES = "AI_addCompareFaces";
        public static final String SNAPED_FACES = "AI_getSnapedFaces";
        public static final String SNAPED_OBJECTS = "AI_getSnapedObjects";
        public static final String SNAPED_FACES_BY_ID = "AI_getSnapedFacesById";
        public static final String SNAPED_OBJECTS_BY_ID = "AI_getSnapedObjectsById";
        public static final String DELETE_GROUP = "AI_deleteGroup";
        public static final String ADD_GROUP = "AI_addGroup";
        public static final String MODIFY_GROUP = "AI_modifyGroup";
        public static final String DELETE_FACES = "AI_deleteFaces";
        public static final String CHANGE_FACES_GROUP = "AI_changeFacesGroup";
        public static final String ADD_EXTRA_FACES = "AI_addExtraFaces";
        public static final String EXTRA_FACES = "AI_getExtraFaces";
        public static final String DELETE_EXTRA_FACES = "AI_deleteExtraFaces";
    }

    /**
     * Holds the same 21 names and strings as AiSearchKeys, listed in a different order; a value
     * changed in one class must also change in the other to keep them equal.
     */
    public static class AiFaceKeys {
        public static final String GROUP_CONFIG = "AI_getGroupConfig";
        public static final String SEARCH_ADDED_FACES = "AI_searchAddedFaces";
        public static final String ADDED_FACES = "AI_getAddedFaces";
        public static final String ADDED_FACES_BY_ID = "AI_getAddedFacesById";
        public static final String SEARCH_SNAPED_FACES = "AI_searchSnapedFaces";
        public static final String SNAPED_FACES_BY_ID = "AI_getSnapedFacesById";
        public static final String SNAPED_OBJECTS_BY_ID = "AI_getSnapedObjectsById";
        public static final String SEARCH_SNAPED_OBJECTS = "AI_searchSnapedObjects";
        public static final String ADD_FACES = "AI_addFaces";
        public static final String MODIFY_FACES = "AI_modifyFaces";
        public static final String ADD_COMPARE_FACES = "AI_addCompareFaces";
        public static final String SNAPED_FACES = "AI_getSnapedFaces";
        public static final String SNAPED_OBJECTS = "AI_getSnapedObjects";
        public static final String DELETE_GROUP = "AI_deleteGroup";
        public static final String ADD_GROUP = "AI_addGroup";
        public static final String MODIFY_GROUP = "AI_modifyGroup";
        public static final String DELETE_FACES = "AI_deleteFaces";
        public static final String CHANGE_FACES_GROUP = "AI_changeFacesGroup";
        public static final String ADD_EXTRA_FACES = "AI_addExtraFaces";
        public static final String EXTRA_FACES = "AI_getExtraFaces";
        public static final String DELETE_EXTRA_FACES = "AI_deleteExtraFaces";
    }


    /**
     * Each label is the constant's name in upper snake case; for example,
     * handle_msg_playback_day_search carries HANDLE_MSG_PLAYBACK_DAY_SEARCH. getValue returns that
     * label, while name() returns the Java identifier.
     */
    public enum PlaybackEvent {
        StartVideoViewerRender("START_VIDEOVIEWER_RENDER"),
        StopVideoViewerRender("STOP_VIDEOVIEWER_RENDER"),
        handle_msg_playback_stream_status("HANDLE_MSG_PLAYBACK_STREAM_STATUS"),
        handle_msg_playback_month_search("HANDLE_MSG_PLAYBACK_MONTH_SEARCH"),
        handle_msg_playback_day_search("HANDLE_MSG_PLAYBACK_DAY_SEARCH"),
        GetVideoViewerSourcePosition("GET_VIDEOVIEWER_SOURCEPOSITION"),
        event_type_record_data_change("EVENT_TYPE_RECORD_DATA_CHANGE"),
        event_type_play_time_change("EVENT_TYPE_PLAY_TIME_CHANGE");

        String label;

        PlaybackEvent(String label) {
            this.label = label;
        }

        public String getValue() {
            return this.label;
        }
    }

    /**
     * <pre>
     * DLDT_Allow			allow to establish a connection with the IPC
     * DLDT_Deny			reject establishing a connection with IPC
     * DLDT_Unknown		unknown, determine whether to establish a connection based on device type (whether IPC is equal to whether to establish a connection)
     * DLDT_Internal		did not establish a connection
     * DLDP_Advance	advanced filtering, filtering based on conditions
     * </pre>
     */
    public enum LinkDecision {
        DLDT_Allow(0),

        DLDT_Deny(1),

        DLDT_Unknown(2),

        DLDT_Internal(3),

        DLDP_Advance(4);

        private final int value;

        LinkDecision(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Overloads the built-in valueOf(String) with an int lookup that scans the five constants
         * in order.
         */
        public static LinkDecision valueOf(int v) {
            for (LinkDecision type : values()) {
                if (type.getValue() == v) {
                    return type;
                }
            }
            // Any unmatched int falls back to DLDT_Unknown; for example, valueOf(7) returns
            // DLDT_Unknown rather than throwing, so callers cannot tell an unknown code from a
            // real 2.
            return LinkDecision.DLDT_Unknown;
        }
    }

    /**
     * Enumeration of face library filter
     **/
    public enum AcceptTypeFilter {
        /**
         * Three filters reuse the kind values 0, 1 and 2, so a filter value can be compared
         * directly with an AcceptTargetKind value.
         */
        ACPT_Face(AcceptTargetKind.ACPT_Face.getValue()),
        /**
         * Computed from the kind count: with seven AcceptTargetKind constants this is 7 + 1 = 8,
         * which lies past every kind value; adding a kind shifts it.
         */
        ACPT_ALL_Face(AcceptTargetKind.values().length + 1),
        ACPT_HumanBody(AcceptTargetKind.ACPT_HumanBody.getValue()),
        ACPT_Vehicle(AcceptTargetKind.ACPT_Vehicle.getValue()),
        /**
         * The value -1 matches no AcceptTargetKind value.
         */
        ACPT_ALL(-1);

        private final int value;

        AcceptTypeFilter(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * <pre>
     * ACPT_Face              face
     * ACPT_HumanBody		human body
     * ACPT_Vehicle			motor vehicle
     * ACPT_LCDHumanBody		  background human body
     * ACPT_LCDVehicle        background motor vehicle
     * ACPT_PIDHumanBody      perception human body
     * ACPT_PIDVehicle        perception vehicle
     * </pre>
     */
    public enum AcceptTargetKind {
        /**
         * Values run from 0 to 6 in declaration order, which differs from the order of the list
         * above; AcceptTypeFilter reads ACPT_Face, ACPT_HumanBody and ACPT_Vehicle.
         */
        ACPT_Face(0),

        ACPT_HumanBody(1),

        ACPT_Vehicle(2),

        ACPT_PIDHumanBody(3),

        ACPT_PIDVehicle(4),

        ACPT_LCDHumanBody(5),

        ACPT_LCDVehicle(6);

        private final int value;

        AcceptTargetKind(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * <pre>
     * DLDT_Face			face comparison
     * DLDT_Car				car comparison
     * </pre>
     */
    public enum DetectTargetType {
        DLDT_Face(0),

        DLDT_Car(1),

        /**
         * DLDT_Max has value 2, one more than DLDT_Car.
         */
        DLDT_Max(2);

        private final int value;

        DetectTargetType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Feature type enumeration
     */
    public enum DetectFeatureType {
        DLDT_Face(0),

        DLDT_Humanbody(1),

        DLDT_Backgroup(2),

        /**
         * DLDT_Count's value 3 equals the number of feature constants declared before it.
         */
        DLDT_Count(3);

        private final int value;

        DetectFeatureType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    /**
     * Return value definition of face library search interface
     */
    public enum AiOperationResult {
        /**
         * Zero means success, and each failure is a distinct negative number from -1 to -14. There
         * is no lookup from an int, so callers compare against getValue.
         */
        AORT_SUCCESS(0),
        AORT_NO_DB(-1),       //no database created/opened
        AORT_DB_EXEC_FAILED(-2),
        AORT_CALC_FEATURE_FAILED(-3),
        AORT_CANCELED(-4),
        AORT_NO_DISK(-5),      //no disk
        AORT_DISK_ERROR(-6),
        AORT_EXIST(-7),
        AORT_GROUP_INVALID(-8),
        AORT_NOT_EXIST(-9),
        AORT_MORE_FILE_EXIST(-10),
        AORT_SEARCH_ERROE(-11),   //search error
        AORT_OVER_MAX_COUNT(-12),
        AORT_UPDATING_FEATURE(-13), //updating feature
        AORT_NO_USABLE_IPC(-14);  //no usable IPC

        private final int value;

        AiOperationResult(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
