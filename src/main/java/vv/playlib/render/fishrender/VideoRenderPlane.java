/*
 * Flattens the mesh into a strip 2 wide and 0.5 tall in the z = 0 plane. x comes from the angle
 * round the lens, y from the angle off the lens axis. A camera 1.2 above the strip looks straight
 * down and slides along x.
 */
package vv.playlib.render.fishrender;

import android.content.Context;
import android.opengl.Matrix;

import vv.playlib.FishEyeInfo;

/**
 * The lens picture unrolled flat into a panorama strip (angle round the lens across, angle from
 * the lens axis down) and looked at face on: dragging moves along the strip.
 */
public class VideoRenderPlane extends FishEyeProjection {
	private float pan = 0f;

	public VideoRenderPlane(Context context, FishEyeInfo fishEyeInfo) {
		super(context, fishEyeInfo);
	}

	@Override
	protected void reshape(float[] v, int i) {
		// The segment (angle round the lens) comes from the vertex's place in the mesh, so the
		// end of each ring lands on the right edge rather than back on the left one.
		int vertex = i / 3;
		// 72 segments; vertices 1 to 73 of the fan are segments 0 to 72. In the strip each pair
		// shares a segment: vertex 218 is (218 − 74)/2 % 73 = 72, so x = 1.
		int segments = fishEyeVertices.vertexNums_0 - 2;
		int segment = vertex < fishEyeVertices.vertexNums_0 ? Math.max(0, vertex - 1)
				: (vertex - fishEyeVertices.vertexNums_0) / 2 % (segments + 1);
		// theta is recovered from the depth, z = −0.5 cos θ; the clamp keeps rounding just past ±1
		// from making acos return NaN.
		double theta = Math.acos(Math.max(-1, Math.min(1, -v[i + 2] / 0.5)));
		v[i] = 2f * segment / segments - 1f;
		// The pole (θ 0) lands at y 0.25 and the rim (θ π/2) at y −0.25.
		v[i + 1] = (float) (0.25 - theta / (Math.PI / 2) * 0.5);
		v[i + 2] = 0;
	}

	@Override
	protected void lookAt(float[] view) {
		Matrix.setLookAtM(view, 0, pan, 0, 1.2f, pan, 0, 0, 0, 1, 0);
	}

	@Override
	protected void draw() {
		drawRingsOnly();
	}

	@Override
	protected void onDrag(float dx, float dy, int viewWidth, int viewHeight) {
		// A full-width drag moves the camera 2, the whole strip width; pan stays within ±1, the
		// strip's ends.
		pan = Math.max(-1f, Math.min(1f, pan - 2f * dx / viewWidth));
	}
}
