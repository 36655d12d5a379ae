/*
 * Only selects VideoVRRender's ball mode; cropping, frames, touch and GL calls all pass through
 * the 180 degree parent unchanged.
 */
package vv.playlib.render.fishrender;

import android.content.Context;

/**
 * Plain-player renderer for a 360 degree lens: as CYUV420FishEye180Render, with VideoVRRender in
 * its ball mode.
 */
public class CYUV420FishEye360Render extends CYUV420FishEye180Render {

	public CYUV420FishEye360Render(Context context) {
		super(context, VideoVRRender.MODE_BALL);
	}
}
