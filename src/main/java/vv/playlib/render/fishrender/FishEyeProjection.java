/*
 * Builds and draws one fish-eye view. init runs once: it sizes the Y, U and V planes, maps the
 * mesh's unit texture coordinates into the cropped lens circle, and lets the subclass reshape
 * every vertex in place. drawFrame runs on the GL thread: it uploads the three planes, builds
 * projection times view from fov and the subclass's lookAt, and draws the mesh. The touch listener
 * runs on the UI thread and changes fov, or calls onDrag for subclass angles. It locks on this,
 * the same lock as drawFrame, so no value changes while a frame is drawn.
 */
package vv.playlib.render.fishrender;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.MotionEvent;
import android.view.View;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.opengles.GL10;

import vv.playlib.FishEyeInfo;
import vv.playlib.render.GraphicsUtil;

/**
 * What the bowl, cylinder and plane views of VideoVRRender share: the frame planes, the lens
 * circle mapped onto a FishEyeVertices mesh that each view reshapes, the texture upload and the
 * touch handling (one finger turns or moves the view, two fingers zoom). VideoVRRender owns the GL
 * program and hands its handles to drawFrame.
 */
abstract class FishEyeProjection {
	protected final Context mContext;
	protected final FishEyeInfo fishEyeInfo;
	/**
	 * Each instance has its own mesh because init rewrites its vertices and texture coordinates in
	 * place.
	 */
	protected final FishEyeVertices fishEyeVertices = new FishEyeVertices();

	/**
	 * After init, width holds the luma stride rather than the picture width, so textures are
	 * uploaded stride texels wide.
	 */
	public int width, height;
	public boolean inited = false;
	public ByteBuffer yBuffer;
	public ByteBuffer uBuffer;
	public ByteBuffer vBuffer;
	public byte[] ydata = null;
	public byte[] udata = null;
	public byte[] vdata = null;

	/** Field of view in degrees; two fingers change it between 30 and 100. */
	protected float fov = 70f;

	/**
	 * lastSpan of 0 means no pinch is under way, so the next two-finger MOVE only records a span.
	 */
	private float lastX, lastY, lastSpan;
	private final View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			synchronized (FishEyeProjection.this) {
				if (event.getPointerCount() >= 2) {
					float span = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
					if (event.getActionMasked() == MotionEvent.ACTION_MOVE && lastSpan > 0 && span > 0) {
						// Spreading the fingers makes span larger and fov smaller, which zooms in:
						// fov 70 with the span going from 200 to 280 gives 70 × 200 / 280 = 50,
						// kept within 30 to 100.
						fov = Math.max(30f, Math.min(100f, fov * lastSpan / span));
					}
					lastSpan = span;
					// When one of two fingers lifts, the remaining finger's position becomes the
					// drag origin, so the next one-finger move does not jump.
					if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
						int keep = event.getActionIndex() == 0 ? 1 : 0;
						lastX = event.getX(keep);
						lastY = event.getY(keep);
					}
					return true;
				}
				// A one-finger event ends any pinch, so a later pinch starts from a fresh span.
				lastSpan = 0;
				if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
					// Sizes are raised to at least 1 so that onDrag's divisions stay finite on a
					// view that has no size yet.
					onDrag(event.getX() - lastX, event.getY() - lastY, Math.max(1, v.getWidth()), Math.max(1, v.getHeight()));
				}
				lastX = event.getX();
				lastY = event.getY();
				return true;
			}
		}
	};

	protected FishEyeProjection(Context context, FishEyeInfo fishEyeInfo) {
		mContext = context;
		this.fishEyeInfo = fishEyeInfo;
	}

	/** Sizes the planes for pictures of width x height whose luma rows are stride bytes apart. */
	public void init(int width, int height, int stride) {
		// A second call is ignored even with another size, which also keeps the in-place texture
		// and vertex rewrite from being applied twice.
		if (inited) return;
		this.width = stride;
		this.height = height;
		// 4:2:0 planes: each chroma plane has a quarter of the luma bytes, for example stride 1280
		// × 720 gives 921600 for Y and 230400 each for U and V.
		int dataLength = stride * height;
		ydata = new byte[dataLength];
		udata = new byte[dataLength / 4];
		vdata = new byte[dataLength / 4];

		float usable = width - fishEyeInfo.main_x1_offsize - fishEyeInfo.main_x2_offsize;
		float usableHeight = height - fishEyeInfo.main_y1_offsize - fishEyeInfo.main_y2_offsize;
		for (int i = 0; i < fishEyeVertices.texture.length; i += 2) {
			// Each unit coordinate is scaled into the crop box and divided by the stride, because
			// the texture is stride wide: with width 1920, x1 and x2 both 100, and stride 1920, u
			// 0 maps to 100/1920 ≈ 0.052 and u 0.5 maps to (100 + 860)/1920 = 0.5.
			fishEyeVertices.texture[i] = (fishEyeInfo.main_x1_offsize + fishEyeVertices.texture[i] * usable) / stride;
			fishEyeVertices.texture[i + 1] = (fishEyeInfo.main_y1_offsize + fishEyeVertices.texture[i + 1] * usableHeight) / height;
		}
		for (int i = 0; i < fishEyeVertices.vetex.length; i += 3) {
			reshape(fishEyeVertices.vetex, i);
		}
		// Four bytes per float; position(0) after put makes GL read from the first element.
		fishEyeVertices.textureBuff = ByteBuffer.allocateDirect(fishEyeVertices.texture.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		fishEyeVertices.textureBuff.put(fishEyeVertices.texture).position(0);
		fishEyeVertices.vertexBuff = ByteBuffer.allocateDirect(fishEyeVertices.vetex.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		fishEyeVertices.vertexBuff.put(fishEyeVertices.vetex).position(0);

		yBuffer = GraphicsUtil.makeByteBuffer(dataLength);
		uBuffer = GraphicsUtil.makeByteBuffer(dataLength / 4);
		vBuffer = GraphicsUtil.makeByteBuffer(dataLength / 4);
		inited = true;
	}

	public View.OnTouchListener getFishEyeOnTouchListener() {
		return touchListener;
	}

	public synchronized void drawFrame(GL10 gl, float[] projection, float[] view, float[] mvp,
			float ratio, float near,
			int positionHandle, int aTextureCoord, int uMatrix,
			int[] y_textures, int y_texture_uniform,
			int[] u_textures, int u_texture_uniform,
			int[] v_textures, int v_texture_uniform) {
		// Before init nothing is uploaded or drawn, not even the clear.
		if (!inited) return;
		// Texture units 0, 1 and 2 carry Y, U and V; chroma is half the size in each direction.
		upload(0, y_textures[0], y_texture_uniform, yBuffer, width, height);
		upload(1, u_textures[0], u_texture_uniform, uBuffer, width / 2, height / 2);
		upload(2, v_textures[0], v_texture_uniform, vBuffer, width / 2, height / 2);

		GLES20.glClearColor(0f, 0f, 0f, 0f);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		Matrix.perspectiveM(projection, 0, fov, ratio, near, 10f);
		// lookAt expects an identity matrix; there is no model matrix, because each view's shape
		// is already baked into the vertices.
		Matrix.setIdentityM(view, 0);
		lookAt(view);
		Matrix.multiplyMM(mvp, 0, projection, 0, view, 0);
		GLES20.glUniformMatrix4fv(uMatrix, 1, false, mvp, 0);

		// GL reads attribute data from a buffer's current position, so both buffers are rewound on
		// every frame.
		fishEyeVertices.vertexBuff.position(0);
		GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, fishEyeVertices.vertexBuff);
		fishEyeVertices.textureBuff.position(0);
		GLES20.glVertexAttribPointer(aTextureCoord, 2, GLES20.GL_FLOAT, false, 0, fishEyeVertices.textureBuff);
		GLES20.glEnableVertexAttribArray(positionHandle);
		GLES20.glEnableVertexAttribArray(aTextureCoord);
		draw();
	}

	/** Draws the fan round the pole and the rings as one strip. */
	protected void draw() {
		// The first vertexNums_0 vertices (74) fan round the pole; the rest form one strip over
		// all the rings.
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, fishEyeVertices.vertexNums_0);
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, fishEyeVertices.vertexNums_0, fishEyeVertices.vertexNums_1);
	}

	/** Draws the rings one by one, leaving out the fan, for views where the pole is not one point. */
	protected void drawRingsOnly() {
		// band = 2 × (SEGMENTS + 1) = 146 vertices per ring pair, giving 35 separate strips. No
		// triangle joins one ring's end to the next ring's start, which matters once reshape moves
		// those ends far apart.
		int band = 2 * (fishEyeVertices.vertexNums_0 - 1);
		for (int first = fishEyeVertices.vertexNums_0;
				first < fishEyeVertices.vertexNums_0 + fishEyeVertices.vertexNums_1; first += band) {
			GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, first, band);
		}
	}

	/** Moves the half-sphere vertex at v[i..i+2] to where this view shows it. */
	protected abstract void reshape(float[] v, int i);

	/** Sets the camera into view (an identity matrix on entry). */
	protected abstract void lookAt(float[] view);

	/** A one-finger move of dx, dy pixels on a view of the given size. */
	protected abstract void onDrag(float dx, float dy, int viewWidth, int viewHeight);

	private void upload(int unit, int texture, int uniform, ByteBuffer buffer, int w, int h) {
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
		// CLAMP_TO_EDGE is needed because GLES 2 only samples non-power-of-two textures with
		// clamped wrapping.
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
		// Rows are one byte per texel and may have a length that is not a multiple of 4 (for
		// example 1278/2 = 639), so unpack alignment is 1.
		GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
		buffer.position(0);
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, w, h, 0,
				GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, buffer);
		// The sampler uniform takes the unit number, not the texture name.
		GLES20.glUniform1i(uniform, unit);
	}
}
