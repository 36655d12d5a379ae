/*
 * Shows the half-sphere mesh unchanged, as a bowl. The camera circles it on a sphere of radius
 * 1.4: tilt moves the camera, and spin turns the bowl about its own axis.
 */
package vv.playlib.render.fishrender;

import android.content.Context;
import android.opengl.Matrix;

import vv.playlib.FishEyeInfo;

/**
 * The lens picture laid inside a bowl (the half sphere as it is), looked at from above and to the
 * side: dragging sideways spins the bowl, dragging up or down tilts it.
 */
public class VideoRenderBowl extends FishEyeProjection {
	private float spin = 0f;
	private float tilt = 45f;

	public VideoRenderBowl(Context context, FishEyeInfo fishEyeInfo) {
		super(context, fishEyeInfo);
	}

	/**
	 * Empty: the mesh keeps its half-sphere shape.
	 */
	@Override
	protected void reshape(float[] v, int i) {
	}

	@Override
	protected void lookAt(float[] view) {
		// The camera sits 1.4 away on the bowl's open side, tilt degrees off its axis.
		double t = Math.toRadians(tilt);
		// At tilt 45 the eye is at (0, -0.99, 0.99), aimed at (0, 0, -0.25), halfway down the
		// bowl; at tilt 0 it looks straight down the axis.
		Matrix.setLookAtM(view, 0, 0, (float) (-1.4 * Math.sin(t)), (float) (1.4 * Math.cos(t)),
				0, 0, -0.25f, 0, 1, 0);
		// The rotation about z comes after the camera, so it turns the bowl about its axis rather
		// than moving the eye.
		Matrix.rotateM(view, 0, spin, 0, 0, 1);
	}

	@Override
	protected void onDrag(float dx, float dy, int viewWidth, int viewHeight) {
		// A drag across the full width spins the bowl 180 degrees.
		spin = (spin + 180f * dx / viewWidth) % 360f;
		// Dragging down lowers tilt; a full-height drag changes it by 90 degrees, kept within 0 to
		// 80.
		tilt = Math.max(0f, Math.min(80f, tilt - 90f * dy / viewHeight));
	}
}
