/*
 * Null-safe check on a Camera face-detection result: true only for a non-empty array.
 */
package com.dallatia.camviewplus.utils;

import android.hardware.Camera;

public class FaceUtils {

    private FaceUtils() {
    }

    /**
     * Whether the camera's face detection found at least one face.
     */
    public static boolean isHasFace(Camera.Face[] faces) {
        return faces != null && faces.length > 0;
    }
}
