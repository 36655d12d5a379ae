/*
 * Frames take two steps: render copies the decoder's filled data0 into a direct buffer and marks
 * it ready, then the next onDrawFrame uploads it as a texture and draws it. init, render and
 * onDrawFrame all hold the object lock, so a frame is never replaced mid-upload. Until the first
 * frame after init, the view is just cleared to black.
 */
package vv.playlib.render;

import android.content.Context;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Shows RGB565 frames (one plane, rows linesize bytes apart) as a texture on an OpenGL ES 1 quad,
 * for devices without ES 2; zoom and pan come from DisplayChange.
 */
public class CRGB565Render extends CVideoRender {
	private ByteBuffer frame;
	private boolean hasFrame = false;
	private final int[] texture = new int[1];

	public CRGB565Render(Context context) {
		super(context);
	}

	@Override
	public synchronized void init(int width, int height, int linesize) {
		this.width = width;
		this.height = height;
		// A row holds two bytes per pixel, so linesize is at least width * 2; for example
		// init(640, 480, 0) gives linesize 1280 and a 614400-byte data0.
		this.linesize = Math.max(linesize, width * 2);
		data0 = new byte[this.linesize * height];
		// Only one plane is used; the empty arrays keep get_data1 and get_data2 non-null.
		data1 = new byte[0];
		data2 = new byte[0];
		frame = GraphicsUtil.makeByteBuffer(data0.length);
		// Cleared so a buffer of the new size is not drawn before render fills it.
		hasFrame = false;
	}

	@Override
	public synchronized void render(byte[] data0, byte[] data1, byte[] data2) {
		// Frames that arrive before init are dropped, and the copy is capped at the buffer's
		// capacity.
		if (frame == null) {
			return;
		}
		frame.position(0);
		frame.put(data0, 0, Math.min(data0.length, frame.capacity()));
		frame.position(0);
		hasFrame = true;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glGenTextures(1, texture, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		gl.glClearColor(0, 0, 0, 1);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// The -1..1 box makes a quad of half-size 1 fill the viewport exactly; a larger scale
		// overfills it, which is the zoom.
		gl.glOrthof(-1, 1, -1, 1, -1, 1);
	}

	@Override
	public synchronized void onDrawFrame(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		if (!hasFrame) {
			return;
		}
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
		// Each pixel is 2 bytes, so 2-byte unpack alignment reads rows linesize bytes apart when
		// linesize is even.
		gl.glPixelStorei(GL10.GL_UNPACK_ALIGNMENT, 2);
		gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGB, linesize / 2, height, 0,
				GL10.GL_RGB, GL10.GL_UNSIGNED_SHORT_5_6_5, frame);

		// The texture is linesize/2 pixels wide, including row padding, so only the first width of
		// them is sampled; for example width 640 with linesize 1344 gives 672 texels and right =
		// 640/672 ≈ 0.952.
		float right = (float) width / (linesize / 2);
		float[] vertices = {
				-scale + xoffset, -scale + yoffset,
				scale + xoffset, -scale + yoffset,
				-scale + xoffset, scale + yoffset,
				scale + xoffset, scale + yoffset };
		// t = 0, the first uploaded row, goes to the top vertices, so the picture is upright.
		float[] texCoords = { 0, 1, right, 1, 0, 0, right, 0 };
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, CYUV420Render.floatBuffer(vertices));
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, CYUV420Render.floatBuffer(texCoords));
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	}
}
