/*
 * Groups the app's fixed values in nested static holders. One holds an enum that maps each setting
 * category to a fixed int code. The other two hold string literals: one set of message keys and
 * one set of web-bridge action names.
 */
package com.dallatia.camviewplus.functions;

public class AppConstants {
    // all the setting category
    public static class SettingCategories {
        /**
         * Codes 0 through 15 each appear exactly once, but the declaration order differs from the
         * codes. So ordinal() and getValue() disagree for most constants: WIRELESS_CAMERA has
         * ordinal 1 but value 10, and only LIVE, HDD, EMAIL_SETTING and PIR match. Code that needs
         * the category number must call getValue().
         */
        public enum SettingCategory {
            LIVE(0),
            WIRELESS_CAMERA(10),
            DATE_AND_TIME(9),
            HDD(3),
            SCHEDULE(7),
            NETWORK(2),
            MOTION(4),
            FLOODLIGHT(5),
            FLOODLIGHT_SCHEDULE(6),
            IO(1),
            INFO(8),
            EMAIL_SETTING(11),
            EMAIL_SCHEDULE(14),
            CLOUD_STORAGE(12),
            ALARM_SCHEDULE(13),
            PIR(15),;
            int value;

            SettingCategory(int value) {
                this.value = value;
            }

            public int getValue() {
                return this.value;
            }

        }
    }

    /**
     * These are plain key strings; exact spelling and case are kept as written.
     */
    public static class MessageKeys {
        public static final String deviceKey = "Device";
        public static final String loginRspKey = "LoginRsp";
        public static final String remoteStatusKey = "MsgRemoteCHStatusReq";
        public static final String allStatusKey = "MsgDevAllStatusReq";
        public static final String passwordKey = "Password";
        public static final String pageIndexKey = "pageIndex";
        public static final String customerKey = "Customer";
    }

    /**
     * Action names are compared as literal strings, so case matters, as in "ShowWaitView" versus
     * "HideWaitView".
     */
    public static class WebBridgeActions {
        public static final String initAction = "Init";
        public static final String getAction = "Get";
        public static final String setAction = "Set";
        public static final String showWaitViewAction = "ShowWaitView";
        public static final String hideWaitViewAction = "HideWaitView";
        public static final String goBackAction = "GoBack";

        public static final String areaSetAction = "AreaSet";
        public static final String distanceSetAction = "DistanceSet";
        public static final String remoteTestAction = "RemoteTest";
        public static final String activateDropBoxAction = "ActivateDropBox";
        public static final String activateGoogleDriveAction = "ActivateGoogleDrive";
        public static final String hideKeyBoardAction = "HideKeyBoard";
        public static final String jsonAsyncAction = "JsonAsync";
    }
}
