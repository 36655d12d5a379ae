/*
 * Adapts the VideoVRRender fish-eye renderer to the CVideoRender interface that a plain player
 * drives. The lens crop offsets go into a FishEyeInfo that is shared with vrRender. init passes
 * the frame size and the fixed mode on to vrRender and takes over its plane arrays. After that,
 * every frame, touch and GL surface call is forwarded unchanged. Subclasses choose another
 * VideoVRRender mode through the protected constructor.
 */
package vv.playlib.render.fishrender;

import android.content.Context;
import android.view.View;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import vv.playlib.FishEyeInfo;
import vv.playlib.render.CVideoRender;

/**
 * Plain-player renderer for a 180 degree lens: the picture is shown through VideoVRRender in its
 * 180 mode, turned by touch. setFishEyeOffsize must come before init to crop the lens circle.
 */
public class CYUV420FishEye180Render extends CVideoRender {
	protected final FishEyeInfo fishEyeInfo = new FishEyeInfo();
	protected final VideoVRRender vrRender;
	private final int mode;

	public CYUV420FishEye180Render(Context context) {
		this(context, VideoVRRender.MODE_180);
	}

	protected CYUV420FishEye180Render(Context context, int mode) {
		super(context);
		this.mode = mode;
		// vrRender gets the same FishEyeInfo object, so offsets stored here later are seen by
		// vrRender as long as they are set before init.
		vrRender = new VideoVRRender(context, fishEyeInfo);
	}

	@Override
	public void setFishEyeOffsize(float x1, float x2, float y1, float y2) {
		fishEyeInfo.main_x1_offsize = x1;
		fishEyeInfo.main_x2_offsize = x2;
		fishEyeInfo.main_y1_offsize = y1;
		fishEyeInfo.main_y2_offsize = y2;
	}

	@Override
	public void init(int width, int height, int linesize) {
		this.width = width;
		this.height = height;
		this.linesize = linesize;
		vrRender.init(width, height, linesize, mode);
		// The plane arrays are read from vrRender only after its init has run, so the arrays
		// callers fill are vrRender's own.
		data0 = vrRender.get_data0();
		data1 = vrRender.get_data1();
		data2 = vrRender.get_data2();
	}

	@Override
	public void render(byte[] data0, byte[] data1, byte[] data2) {
		// The arguments go straight to vrRender; this class keeps no frame or GL state of its own.
		vrRender.render(data0, data1, data2);
	}

	@Override
	public View.OnTouchListener getFishEyeOnTouchListener() {
		return vrRender.getFishEyeOnTouchListener();
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		vrRender.onSurfaceCreated(gl, config);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		vrRender.onSurfaceChanged(gl, width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		vrRender.onDrawFrame(gl);
	}
}
