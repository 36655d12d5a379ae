/*
 * Enumerates fisheye view combinations grouped by mounting position: ceiling, desktop, wall and
 * tilt. Each pairs a base projection with optional PTZ sub-views, and one terminal constant ends
 * the list.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

public enum FishEyeInfo {
    FISH_CEILING_EYE,

    FISH_CEILING_VR,

    FISH_CEILING_CYLIND3D,

    FISH_CEILING_CYLIND360,

    FISH_CEILING_CYLIND180,

    FISH_CEILING_2PTZ,

    FISH_CEILING_4PTZ,

    /**
     * 360° + 1*PTZ
     */
    FISH_CEILING_CYLIND360_1PTZ,

    /**
     * 360° + 3*PTZ
     */
    FISH_CEILING_CYLIND360_3PTZ,

    /**
     * 360° + 6*PTZ
     */
    FISH_CEILING_CYLIND360_6PTZ,

    /**
     * 360° + 8*PTZ
     */
    FISH_CEILING_CYLIND360_8PTZ,

    /**
     * FISHEYE + 3*PTZ
     */
    FISH_CEILING_EYE_3PTZ,

    /**
     * FISHEYE + 8*PTZ
     */
    FISH_CEILING_EYE_8PTZ,



    /**
     * The desktop group mirrors the ceiling group but has no 2PTZ entry, so positions here do not
     * line up one-to-one with the ceiling constants.
     */
    FISH_DESKTOP_EYE,
    FISH_DESKTOP_VR,
    FISH_DESKTOP_CYLIND3D,
    FISH_DESKTOP_CYLIND360,
    FISH_DESKTOP_CYLIND180,
    FISH_DESKTOP_4PTZ,
    FISH_DESKTOP_CYLIND360_1PTZ,               //360° + 1*PTZ
    FISH_DESKTOP_CYLIND360_3PTZ,                //360° + 3*PTZ
    FISH_DESKTOP_CYLIND360_6PTZ,                //360° + 6*PTZ
    FISH_DESKTOP_CYLIND360_8PTZ,                //360° + 8*PTZ
    FISH_DESKTOP_EYE_3PTZ,                       // FISHEYE + 3*PTZ
    FISH_DESKTOP_EYE_8PTZ,                       //	FISHEYE + 8*PTZ



    /**
     * The wall and tilt groups use NORMAL in place of the cylinder projections and have eight
     * entries each.
     */
    FISH_WALL_EYE,
    FISH_WALL_VR,
    FISH_WALL_NORMAL,
    FISH_WALL_4PTZ,
    FISH_WALL_NORMAL_3PTZ,
    FISH_WALL_NORMAL_8PTZ,
    FISH_WALL_EYE_3PTZ,
    FISH_WALL_EYE_8PTZ,


    FISH_TILT_EYE,
    FISH_TILT_VR,
    FISH_TILT_NORMAL,
    FISH_TILT_4PTZ,
    FISH_TILT_NORMAL_3PTZ,
    FISH_TILT_NORMAL_8PTZ,
    FISH_TILT_EYE_3PTZ,
    FISH_TILT_EYE_8PTZ,

    /**
     * Closes the list. ordinal() follows declaration order, so inserting a constant above shifts
     * the ordinal of every later one.
     */
    FISH_COMB_TYPE_BUTT;


}
