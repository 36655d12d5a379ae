/*
 * Decoded planes go through two steps. render copies data0..2 into direct buffers under the object
 * lock and sets hasFrame; onDrawFrame, under the same lock, uploads each plane to its own
 * luminance texture and draws one textured quad. The shader program and textures are made in
 * onSurfaceCreated and must exist before any draw, and until a frame arrives after init the view
 * is only cleared to black.
 */
package vv.playlib.render;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import vv.playlib.render.fishrender.OPENGLUtils;

/**
 * Shows YUV 4:2:0 frames (three planes, luma rows linesize bytes apart) on an OpenGL ES 2 quad,
 * converting to RGB in the fragment shader; zoom and pan come from DisplayChange.
 */
public class CYUV420Render extends CVideoRender {
	/**
	 * Passes the quad corners through unchanged, so zoom and pan come only from the vertex
	 * positions built in onDrawFrame.
	 */
	private static final String VERTEX_SHADER =
			"attribute vec4 a_position;\n"
			+ "attribute vec2 a_texCoord;\n"
			+ "varying vec2 v_texCoord;\n"
			+ "void main() {\n"
			+ "  gl_Position = a_position;\n"
			+ "  v_texCoord = a_texCoord;\n"
			+ "}\n";
	/**
	 * BT.601 video-range conversion: luma has 16/256 removed and is stretched by about 255/219,
	 * and chroma is centred on 0.5 before the usual coefficients give R, G and B.
	 */
	private static final String FRAGMENT_SHADER =
			"precision mediump float;\n"
			+ "varying vec2 v_texCoord;\n"
			+ "uniform sampler2D y_texture;\n"
			+ "uniform sampler2D u_texture;\n"
			+ "uniform sampler2D v_texture;\n"
			+ "void main() {\n"
			+ "  float y = 1.1643 * (texture2D(y_texture, v_texCoord).r - 0.0625);\n"
			+ "  float u = texture2D(u_texture, v_texCoord).r - 0.5;\n"
			+ "  float v = texture2D(v_texture, v_texCoord).r - 0.5;\n"
			+ "  gl_FragColor = vec4(y + 1.5958 * v, y - 0.39173 * u - 0.81290 * v, y + 2.017 * u, 1.0);\n"
			+ "}\n";

	private ByteBuffer yBuffer;
	private ByteBuffer uBuffer;
	private ByteBuffer vBuffer;
	private boolean hasFrame = false;

	private int program;
	private int positionLoc;
	private int texCoordLoc;
	private final int[] textures = new int[3];
	private final int[] samplers = new int[3];

	public CYUV420Render(Context context) {
		super(context);
	}

	@Override
	public synchronized void init(int width, int height, int linesize) {
		this.width = width;
		this.height = height;
		// One byte per luma sample, so linesize is at least width.
		this.linesize = Math.max(linesize, width);
		data0 = new byte[this.linesize * height];
		// Chroma planes are half size both ways; for example init(1280, 720, 1280) gives 921600
		// bytes of luma and 230400 bytes each of U and V.
		data1 = new byte[(this.linesize / 2) * (height / 2)];
		data2 = new byte[(this.linesize / 2) * (height / 2)];
		yBuffer = GraphicsUtil.makeByteBuffer(data0.length);
		uBuffer = GraphicsUtil.makeByteBuffer(data1.length);
		vBuffer = GraphicsUtil.makeByteBuffer(data2.length);
		hasFrame = false;
	}

	@Override
	public synchronized void render(byte[] data0, byte[] data1, byte[] data2) {
		// Frames that arrive before init are dropped; each copy is capped at buffer capacity, so a
		// longer array is cut short.
		if (yBuffer == null) {
			return;
		}
		yBuffer.position(0);
		yBuffer.put(data0, 0, Math.min(data0.length, yBuffer.capacity()));
		yBuffer.position(0);
		uBuffer.position(0);
		uBuffer.put(data1, 0, Math.min(data1.length, uBuffer.capacity()));
		uBuffer.position(0);
		vBuffer.position(0);
		vBuffer.put(data2, 0, Math.min(data2.length, vBuffer.capacity()));
		vBuffer.position(0);
		hasFrame = true;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Runs on the GL thread each time a context is created, so the program, its locations and
		// the textures are built anew for that context.
		program = OPENGLUtils.loadProgram(VERTEX_SHADER, FRAGMENT_SHADER);
		positionLoc = GLES20.glGetAttribLocation(program, "a_position");
		texCoordLoc = GLES20.glGetAttribLocation(program, "a_texCoord");
		samplers[0] = GLES20.glGetUniformLocation(program, "y_texture");
		samplers[1] = GLES20.glGetUniformLocation(program, "u_texture");
		samplers[2] = GLES20.glGetUniformLocation(program, "v_texture");
		GLES20.glGenTextures(3, textures, 0);
		for (int texture : textures) {
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
		}
		GLES20.glClearColor(0, 0, 0, 1);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		GLES20.glViewport(0, 0, width, height);
	}

	@Override
	public synchronized void onDrawFrame(GL10 gl) {
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		if (!hasFrame) {
			return;
		}
		GLES20.glUseProgram(program);
		// Row widths such as linesize / 2 need not be multiples of 4, so byte alignment is needed
		// for rows to be read correctly.
		GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
		upload(0, yBuffer, linesize, height);
		upload(1, uBuffer, linesize / 2, height / 2);
		upload(2, vBuffer, linesize / 2, height / 2);

		// The planes are uploaded with their row padding, so the quad shows only width of linesize.
		float right = (float) width / linesize;
		float[] vertices = {
				-scale + xoffset, -scale + yoffset,
				scale + xoffset, -scale + yoffset,
				-scale + xoffset, scale + yoffset,
				scale + xoffset, scale + yoffset };
		// The same coordinates serve all three planes, since chroma rows keep the same padding
		// ratio, width/2 of linesize/2.
		float[] texCoords = { 0, 1, right, 1, 0, 0, right, 0 };
		GLES20.glVertexAttribPointer(positionLoc, 2, GLES20.GL_FLOAT, false, 0, floatBuffer(vertices));
		GLES20.glEnableVertexAttribArray(positionLoc);
		GLES20.glVertexAttribPointer(texCoordLoc, 2, GLES20.GL_FLOAT, false, 0, floatBuffer(texCoords));
		GLES20.glEnableVertexAttribArray(texCoordLoc);
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
	}

	private void upload(int plane, ByteBuffer buffer, int w, int h) {
		// Texture unit N holds plane N and sampler N is pointed at unit N, matching y_texture,
		// u_texture and v_texture in order.
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + plane);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[plane]);
		// GL_LUMINANCE puts each byte in r, g and b, which is why the shader reads only .r.
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, w, h, 0,
				GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, buffer);
		GLES20.glUniform1i(samplers[plane], plane);
	}

	/**
	 * Also used by CRGB565Render; it returns a direct native-order buffer rewound to 0, because
	 * the GL pointer calls read from its position.
	 */
	static FloatBuffer floatBuffer(float[] values) {
		FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		buffer.put(values);
		buffer.position(0);
		return buffer;
	}
}
