/*
 * Holds constants shared across the app as interface fields, which Java makes public, static and
 * final, so any class can read them by name. The groups are integer codes, alarm type labels,
 * media type labels, tab names, web addresses and small numbered sets.
 */
package com.dallatia.camviewplus.utils;

public interface AppConstants {
    /**
     * These are compile-time constants, so the compiler copies their values into each class that
     * reads them; after changing one, rebuild every class that uses it, not only this file.
     */
    int CODE_515 = 515;
    int CODE_516 = 516;
    int CODE_517 = 517;
    int CODE_518 = 518;
    int CODE_519 = 519;
    int CODE_520 = 520;
    int CODE_521 = 521;

    int CODE_528 = 528;

    int CODE_769 = 769;
    int CODE_770 = 770;
    int CODE_771 = 771;
    int CODE_772 = 772;

    int CODE_1025 = 1025;
    int CODE_1026 = 1026;

    int CODE_1282 = 1282;
    int CODE_1283 = 1283;
    int CODE_1284 = 1284;
    int CODE_1285 = 1285;
    int CODE_1286 = 1286;

    int CODE_1 = 1;
    int CODE_4 = 4;
    int CODE_6 = 6;
    int CODE_8 = 8;
    int CODE_9 = 9;
    int CODE_16 = 16;

    String IMAGE_TYPE = "IMAGE";
    String BUILD_TAG = "(build001)";

    /**
     * The SETn_VALUE groups reuse the same small numbers, for example SET2_VALUE_1, SET3_VALUE_1
     * and SET5_VALUE_1 are all 1, so a value alone cannot tell which group it came from.
     */
    int SET5_VALUE_0 = 0;
    int SET5_VALUE_1 = 1;

    /**
     * Java string comparison is case-sensitive, so these labels keep their exact casing, such as
     * "Motion" and "PIRAlarm".
     */
    String ALARM_MOTION = "Motion";
    String ALARM_VIDEO_LOSS = "VideoLoss";
    String ALARM_IO = "IOAlarm";
    String ALARM_LOW_BATTERY = "LowBattery";
    String ALARM_INTELLECT = "Intellect";
    String ALARM_PIR = "PIRAlarm";
    String ALARM_AI_FACE = "AiFace";
    String ALARM_AI_HUMAN = "AiHuman";
    String ALARM_AI_VEHICLE = "AiVehicle";
    String ALARM_AI_FACE_DETECTION = "AiFaceDetection";
    String ALARM_STORAGE_ERROR = "StorageError";
    String ALARM_STORAGE_FULL = "StorageFull";
    String ALARM_STORAGE_READ_ONLY = "StorageReadOnly";
    String ALARM_STORAGE_UNFORMATTED = "StorageUnformatted";
    String ALARM_STORAGE_NULL = "StorageNull";
    String ALARM_SOUND = "Sound";
    String ALARM_PERSON = "Person";

    String VIDEO_TYPE = "VIDEO";
    String VIDEO_COVER_TYPE = "VIDEOCOVER";
    int CONST_20 = 20;
    int CONST_32 = 32;

    int SET2_VALUE_0 = 0;
    int SET2_VALUE_1 = 1;
    int SET2_VALUE_2 = 2;
    int SET2_VALUE_3 = 3;
    int SET2_VALUE_4 = 4;
    int SET2_VALUE_5 = 5;
    int SET2_VALUE_6 = 6;
    int SET2_VALUE_7 = 7;
    int SET2_VALUE_8 = 8;

    int SET3_VALUE_0 = 0;
    int SET3_VALUE_1 = 1;
    int SET3_VALUE_2 = 2;

    int SET4_VALUE_0 = 0;
    int SET4_VALUE_1 = 1;
    int SET4_VALUE_2 = 2;

    /**
     * The prefix ends with an empty id value, so the identifier goes straight after it.
     */
    String PLAY_STORE_URL_PREFIX = "https://play.google.com/store/apps/details?id=";
    String PARTNER_SITE_URL = "http://www.partner-site.example/index.php";
    String AD_IMAGE_URL = "http://www.cloud-service.example/cloud/member/images/app_ad.jpg";

    int CONST_33 = 33;
    int CONST_100 = 100;
    int CONST_16 = 16;
    int CONST_65535 = 65535;

    /**
     * Casing is mixed: "Live" and "Notifications" are capitalized, while the rest are lower case
     * with underscores.
     */
    String TAB_LIVE = "Live";
    String TAB_REMOTE_PLAYBACK = "remote_playback";
    String TAB_REMOTE_SETTING = "remote_setting";
    String TAB_SERVER_LIST = "server_list";
    String TAB_ABOUT = "about";
    String TAB_EDIT_GROUP = "edit_group";
    String TAB_FILE = "file";
    String TAB_HELP = "help";
    String TAB_NOTIFICATIONS = "Notifications";
    String TAB_LOCAL_SETTING = "local_setting";
    String TAB_PAIR = "pair";

    int SET1_VALUE_0 = 0;
    int SET1_VALUE_1 = 1;
    int SET1_VALUE_2 = 2;

    int CONST_257 = 257;
    int CONST_258 = 258;
    int CONST_259 = 259;
    int CONST_260 = 260;
    int CONST_261 = 261;
    int CONST_262 = 262;
    int CONST_263 = 263;
    int CONST_264 = 264;
    int CONST_265 = 265;

    int CONST_272 = 272;
    int CONST_513 = 513;

}
