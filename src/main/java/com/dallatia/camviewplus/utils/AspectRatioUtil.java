/*
 * Computes a height from a width and a ratio index: 0 gives 4:3, 1 gives 14:9 and 2 gives 16:9.
 */
package com.dallatia.camviewplus.utils;

public class AspectRatioUtil {

    public static int getAspectRatio(int currentRatio, int width) {

        switch (currentRatio) {

            case 0:
                // The width is multiplied before dividing, so the only precision lost is the final
                // truncation. For example, 1080 with index 2 gives 607. Any other index returns 0.
                return width * 3 / 4;
            case 1:
                return width * 9 / 14;
            case 2:
                return width * 9 / 16;

        }
        return 0;
    }

}
