/*
 * Turns the half sphere into a cylinder of radius 0.5 along z, from about -0.5 to 0. The eye sits
 * on the axis at the middle depth and looks outward along yaw and pitch, so the picture wraps
 * round the viewer.
 */
package vv.playlib.render.fishrender;

import android.content.Context;
import android.opengl.Matrix;

import vv.playlib.FishEyeInfo;

/**
 * The lens picture unrolled onto the inside of a cylinder round the lens axis, looked at from its
 * axis: dragging sideways turns the view round, dragging up or down looks up or down.
 */
public class VideoRenderCylinder extends FishEyeProjection {
	private float yaw = 0f;
	private float pitch = 0f;

	public VideoRenderCylinder(Context context, FishEyeInfo fishEyeInfo) {
		super(context, fishEyeInfo);
	}

	@Override
	protected void reshape(float[] v, int i) {
		// Every ring moves out to radius 0.5 at the depth it had on the half sphere.
		float r = (float) Math.hypot(v[i], v[i + 1]);
		// The pole has radius 0 and stays on the axis; draw leaves out the fan, which would
		// otherwise cap the cylinder's far end.
		if (r > 0) {
			v[i] = 0.5f * v[i] / r;
			v[i + 1] = 0.5f * v[i + 1] / r;
		}
	}

	@Override
	protected void lookAt(float[] view) {
		double y = Math.toRadians(yaw);
		double p = Math.toRadians(pitch);
		float cz = -0.25f;
		// The look direction is a unit vector from yaw round z and pitch along z; z is the up
		// direction, so the horizon stays level.
		Matrix.setLookAtM(view, 0, 0, 0, cz,
				(float) (Math.cos(y) * Math.cos(p)), (float) (Math.sin(y) * Math.cos(p)), cz + (float) Math.sin(p),
				0, 0, 1);
	}

	@Override
	protected void draw() {
		drawRingsOnly();
	}

	@Override
	protected void onDrag(float dx, float dy, int viewWidth, int viewHeight) {
		// A full-width drag turns the view 90 degrees; the minus sign makes the picture follow the
		// finger.
		yaw = (yaw - 90f * dx / viewWidth) % 360f;
		// A full-height drag changes pitch by 60 degrees, kept within ±40.
		pitch = Math.max(-40f, Math.min(40f, pitch + 60f * dy / viewHeight));
	}
}
