package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;

/***
 * Fisheye
 */
public interface FisheyeControl {
    /**
     * JSON keys and values used in fisheye PTZ operation strings.
     */
    String OPERATION_KEY = "operation", SPEED_KEY = "speed", FLAG_KEY = "flag", AUTO_SCAN = "auto scan", START = "start", STOP = "stop";

    int FISHEYE_ACTION_0 = 0;
    int FISHEYE_ACTION_1 = 1;
    int FISHEYE_ACTION_2 = 2;
    int FISHEYE_ACTION_3 = 3;
    int FISHEYE_ACTION_4 = 4;
    int FISHEYE_ACTION_5 = 5;
    int FISHEYE_ACTION_6 = 6;
    int FISHEYE_ACTION_7 = 7;
    int FISHEYE_ACTION_8 = 8;
    int FISHEYE_ACTION_9 = 9;
    int FISHEYE_ACTION_10 = 10;
    int FISHEYE_ACTION_11 = 11;
    int FISHEYE_ACTION_12 = 12;
    int FISHEYE_ACTION_13 = 13;
    int FISHEYE_ACTION_14 = 14;
    int FISHEYE_ACTION_15 = 15;
    int FISHEYE_ACTION_16 = 16;
    int FISHEYE_ACTION_17 = 17;
    int FISHEYE_ACTION_18 = 18;

    int FISHEYE_MODE_0 = 0;
    int FISHEYE_MODE_1 = 1;
    int FISHEYE_MODE_2 = 2;
    int FISHEYE_MODE_3 = 3;
    int FISHEYE_MODE_4 = 4;

    /**
     * Takes one of the FISHEYE_MODE_ values, 0 to 4.
     */
    RSErrorCode setFishEyeMode(int mode);

    RSErrorCode fisheyePtzControl(String operation);
}
