/*
 * Subclasses own the plane arrays and the drawing; this base holds the frame size and the zoom
 * state they share. DisplayChange keeps that state inside the limits that the quad coordinates in
 * each onDrawFrame rely on.
 */
package vv.playlib.render;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;

/**
 * A GLSurfaceView renderer fed with decoded frames. init() sizes the plane arrays that the
 * player's decoder fills (get_data0..2), render() takes a filled frame and the next onDrawFrame
 * shows it.
 */
public abstract class CVideoRender implements GLSurfaceView.Renderer {
	protected Context m_context;
	protected int width;
	protected int height;
	protected int linesize;
	protected byte[] data0;
	protected byte[] data1;
	protected byte[] data2;

	/** Zoom and pan set through DisplayChange. */
	protected float scale = 1.0f;
	protected float xoffset;
	protected float yoffset;

	protected CVideoRender(Context context) {
		m_context = context;
	}

	/**
	 * In both shown subclasses this replaces data0..2 with arrays of the new size, so references
	 * taken from get_data0..2 must be fetched again after each call.
	 */
	public abstract void init(int width, int height, int linesize);

	public abstract void render(byte[] data0, byte[] data1, byte[] data2);

	public byte[] get_data0() {
		return data0;
	}

	public byte[] get_data1() {
		return data1;
	}

	public byte[] get_data2() {
		return data2;
	}

	public synchronized void DisplayChange(display_point point) {
		scale = Math.max(1.0f, point.scale);
		// Scale is at least 1 and both offsets stay within ±(scale - 1); for example scale 2 with
		// x 1.5 gives x 1, so the quad from -2+1 to 2+1 still covers the -1..1 view.
		float max = getMaxXoffset();
		xoffset = Math.max(-max, Math.min(max, point.x));
		yoffset = Math.max(-max, Math.min(max, point.y));
	}

	/** How far the picture can move sideways at the current zoom without showing an edge. */
	public float getMaxXoffset() {
		return scale - 1.0f;
	}

	/** Plain renderers take no touch input; the fish-eye ones turn the view with it. */
	public View.OnTouchListener getFishEyeOnTouchListener() {
		return null;
	}

	/** Lens circle margins, in pixels of the picture; only the fish-eye renderers use them. */
	public void setFishEyeOffsize(float x1, float x2, float y1, float y2) {
	}
}
