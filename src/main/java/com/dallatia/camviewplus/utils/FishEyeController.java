/*
 * Turns a numeric fisheye view index into a FishEyeInfo ordinal and passes it to a FisheyeControl.
 * The same FisheyeControl also receives start and stop requests for an auto-scan. The control must
 * be supplied through setIFishEyeInterface before either command has any effect. Until then, both
 * methods return without doing anything. Neither method keeps the value returned by getValue().
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeInfo;
import com.dallatia.camviewplus.functions.FisheyeControl;

import org.json.JSONException;
import org.json.JSONObject;

public class FishEyeController {

    /**
     * Stays null until setIFishEyeInterface is called; both command methods check it before use.
     */
    FisheyeControl fishEyeInterface;

    public void setIFishEyeInterface(FisheyeControl fishEyeInterface) {
        this.fishEyeInterface = fishEyeInterface;
    }

    /**
     * Indexes 0 to 3 choose the VR mode of the ceiling, desktop, wall and tilt mounts. Indexes 4
     * to 18 choose an exact mode, grouped by mount: 4 to 7 ceiling, 8 to 11 desktop, 12 to 14
     * wall, 15 to 17 tilt, and 18 COMB_TYPE_BUTT. For example, 9 gives the ordinal of
     * FISH_DESKTOP_CYLIND3D.
     */
    public void setFishEyeMode(int type) {
        int value = type;
        switch (type) {
            case 0:
                value = FishEyeInfo.FISH_CEILING_VR.ordinal();
                break;
            case 1:
                value = FishEyeInfo.FISH_DESKTOP_VR.ordinal();
                break;
            case 2:
                value = FishEyeInfo.FISH_WALL_VR.ordinal();
                break;
            case 3:
                value = FishEyeInfo.FISH_TILT_VR.ordinal();
                break;
            case 4:
                value = FishEyeInfo.FISH_CEILING_VR.ordinal();
                break;
            case 5:
                value = FishEyeInfo.FISH_CEILING_CYLIND3D.ordinal();
                break;
            case 6:
                value = FishEyeInfo.FISH_CEILING_CYLIND180.ordinal();
                break;
            case 7:
                value = FishEyeInfo.FISH_CEILING_4PTZ.ordinal();
                break;
            case 8:
                value = FishEyeInfo.FISH_DESKTOP_VR.ordinal();
                break;
            case 9:
                value = FishEyeInfo.FISH_DESKTOP_CYLIND3D.ordinal();
                break;
            case 10:
                value = FishEyeInfo.FISH_DESKTOP_CYLIND180.ordinal();
                break;
            case 11:
                value = FishEyeInfo.FISH_DESKTOP_4PTZ.ordinal();
                break;
            case 12:
                value = FishEyeInfo.FISH_WALL_VR.ordinal();
                break;
            case 13:
                value = FishEyeInfo.FISH_WALL_NORMAL.ordinal();
                break;
            case 14:
                value = FishEyeInfo.FISH_WALL_4PTZ.ordinal();
                break;
            case 15:
                value = FishEyeInfo.FISH_TILT_VR.ordinal();
                break;
            case 16:
                value = FishEyeInfo.FISH_TILT_NORMAL.ordinal();
                break;
            case 17:
                value = FishEyeInfo.FISH_TILT_4PTZ.ordinal();
                break;
            case 18:
                value = FishEyeInfo.FISH_COMB_TYPE_BUTT.ordinal();
                break;
            // Because value starts as type, an index outside 0 to 18 is forwarded unchanged.
            default:
                break;
        }
        if (fishEyeInterface != null) {
            fishEyeInterface.setFishEyeMode(value).getValue();
        }
    }


    /**
     * Sends {"operation":"auto scan","speed":20,"flag":"start" or "stop"} as one JSON string.
     * JSONException is declared because JSONObject.put can throw it.
     */
    public void fishEyePtzControl(boolean isStart) throws JSONException {

        if (fishEyeInterface == null) {
            return;
        }
        JSONObject param = new JSONObject();
        param.put("operation", "auto scan");
        param.put("speed", 20);
        if (isStart) {
            param.put("flag", "start");
        } else {
            param.put("flag", "stop");
        }
        fishEyeInterface.fisheyePtzControl(param.toString()).getValue();
    }
}
