/*
 * The base class that fish-eye renderers share. It holds the context, the FishEyeInfo with the
 * lens crop, and the Y, U and V arrays. Subclasses size those arrays in init and draw them in the
 * GLSurfaceView callbacks.
 */
package vv.playlib.render.fishrender;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;

import vv.playlib.FishEyeInfo;

/**
 * A GLSurfaceView renderer for fish-eye pictures: init() sizes the plane arrays the decoder fills
 * (get_data0..2) and picks the view mode, render() takes a filled frame, touches turn the view.
 */
public abstract class FishEyeVideoRender implements GLSurfaceView.Renderer {
	protected Context m_context;
	protected FishEyeInfo m_fishEyeInfo;

	/**
	 * Set by subclasses once init has sized the arrays.
	 */
	public boolean inited = false;
	public int width;
	public int height;
	public byte[] ydata = null;
	public byte[] udata = null;
	public byte[] vdata = null;

	public FishEyeVideoRender(Context context, FishEyeInfo fishEyeInfo) {
		m_context = context;
		m_fishEyeInfo = fishEyeInfo;
	}

	/**
	 * mode selects the subclass's view; getMode reports it back.
	 */
	public abstract void init(int width, int height, int stride, int mode);

	public abstract void render(byte[] ydata, byte[] udata, byte[] vdata);

	/** Starts the view sweeping by itself; 0 if the current mode does that. */
	public abstract int startCruise();

	public abstract int getMode();

	public abstract View.OnTouchListener getFishEyeOnTouchListener();

	public abstract void gluninit();

	/**
	 * The returned arrays are the fields themselves, not copies, so callers write frames straight
	 * into them; they are null until an init sets them.
	 */
	public byte[] get_data0() {
		return ydata;
	}

	public byte[] get_data1() {
		return udata;
	}

	public byte[] get_data2() {
		return vdata;
	}
}
