/*
 * Shows YUV video frames through one of five fisheye projections, picked by the mode passed to
 * init. The class builds one projection renderer per mode up front. On each init it takes over the
 * chosen renderer's Y, U and V byte buffers, so render() writes plane data straight into them.
 * onSurfaceCreated compiles one shared shader program that turns the three planes into RGB.
 * onDrawFrame hands that program's locations, the texture names and the matrices to the renderer
 * for the current mode. render and the GL callbacks lock on this instance, and nothing is drawn
 * until render has run once.
 */
package vv.playlib.render.fishrender;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;
import android.view.View;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import vv.playlib.FishEyeInfo;

public class VideoVRRender extends FishEyeVideoRender {

	/**
	 * Values accepted by init. Any other value is still stored in fishMode, but no buffers are
	 * taken over, getFishEyeOnTouchListener returns null and onDrawFrame draws nothing.
	 */
	public final static int MODE_180 = 0;
	public final static int MODE_BALL = 1;
	public final static int MODE_BOWL = 2;
	public final static  int MODE_CYLINDER = 3;
	public final static  int MODE_PLANE = 4;

	/**
	 * These point at the active renderer's buffers, not at buffers owned here; they stay null
	 * until init is given a known mode, and render dereferences them without a check.
	 */
	private ByteBuffer yBuffer;
	private ByteBuffer uBuffer;
	private ByteBuffer vBuffer;
	private IntBuffer frameBuffer;
	private IntBuffer renderBuffer;
	private  int mProgramObject;
	private int yTexture;
	private int uTexture;
	private int vTexture;
	/**
	 * Scratch and projection matrices shared by every mode; they are passed to drawFrame each
	 * frame rather than kept per renderer.
	 */
	private float[] mProjectMatrix = new float[16];
	private float[] mCurrMatrix = new float[16];
	private float[] mMVPMatrix = new float[16];
	private  int mPositionLoc;
	private  int mTexCoordLoc;
	private  int _projectionUniform;
	private int[] yTextureNames;
	private int[] uTextureNames;
	private int[] vTextureNames;
	private float cur_persitive_radius;
	private float f_playview_ratio;
	/**
	 * Near clip plane, used in the perspective setup and passed on to drawFrame so renderers use
	 * the same value.
	 */
	private float f_near = 0.02f;
	/**
	 * Gates onDrawFrame; it is set by the first render call and never cleared in this class.
	 */
	private boolean isRender = false;
	/**
	 * References to the caller's last frame arrays, not copies, so a caller that reuses its arrays
	 * changes what a later mode switch replays.
	 */
	byte[] tempYData;
	byte[] tempUData;
	byte[] tempVData;

	private Context mContext;
	private FishEyeInfo fishEyeInfo;

	private VideoRender180 videoRender180;
	private VideoRenderBallEx videoRenderBallEx;
	private VideoRenderBowl videoRenderBowl;
	private VideoRenderCylinder videoRenderCylinder;
	private VideoRenderPlane videoRenderPlane;

	private int fishMode;

	public VideoVRRender(Context context, FishEyeInfo fishEyeInfo) {
		super(context, fishEyeInfo);
		mContext = context;
		this.fishEyeInfo = fishEyeInfo;
		videoRender180 = new VideoRender180(mContext, this.fishEyeInfo);
		videoRenderBallEx = new VideoRenderBallEx(mContext, this.fishEyeInfo);
		videoRenderBowl = new VideoRenderBowl(mContext, this.fishEyeInfo);
		videoRenderCylinder = new VideoRenderCylinder(mContext, this.fishEyeInfo);
		videoRenderPlane = new VideoRenderPlane(mContext, this.fishEyeInfo);
	}

	/**
	 * ByteBuffer.put throws BufferOverflowException when the source is longer than remaining(), so
	 * the replay runs only if a frame exists and every plane fits the newly adopted buffer. For
	 * example, a 2,073,600-byte Y plane is skipped when the new Y buffer has only 921,600 bytes
	 * remaining.
	 */
	private boolean lastFrameFits() {
		return tempYData != null && tempUData != null && tempVData != null
				&& tempYData.length <= yBuffer.remaining()
				&& tempUData.length <= uBuffer.remaining()
				&& tempVData.length <= vBuffer.remaining();
	}

	@Override
	public void init(int width, int height, int stride, int mode) {
		// Stored before the branch, so getMode reports the requested value even when it matches no
		// renderer.
		fishMode = mode;
		if (fishMode == MODE_180)
		{
			videoRender180.init(width, height, stride);
			// The inherited plane fields and the buffers below must come from the same renderer,
			// since render fills the buffers that renderer later draws from.
			ydata = videoRender180.ydata;
			udata = videoRender180.udata;
			vdata = videoRender180.vdata;
			yBuffer = videoRender180.yBuffer;
			uBuffer = videoRender180.uBuffer;
			vBuffer = videoRender180.vBuffer;

			// Replays the last frame received by render(), if any and if it fits the new buffers,
			// so a mode switch shows an image at once instead of waiting for the next decoded frame.
			if (lastFrameFits()) {
				render(tempYData,tempUData,tempVData);
			}
		} else if (fishMode == MODE_BALL) {
			videoRenderBallEx.init(width, height, stride);
			ydata = videoRenderBallEx.ydata;
			udata = videoRenderBallEx.udata;
			vdata = videoRenderBallEx.vdata;
			yBuffer = videoRenderBallEx.yBuffer;
			uBuffer = videoRenderBallEx.uBuffer;
			vBuffer = videoRenderBallEx.vBuffer;

			// Same replay as in the 180 branch, checked against this renderer's buffers.
			if (lastFrameFits()) {
				render(tempYData,tempUData,tempVData);
			}
		} else if (fishMode == MODE_BOWL ) {
			videoRenderBowl.init(width, height, stride);
			ydata = videoRenderBowl.ydata;
			udata = videoRenderBowl.udata;
			vdata = videoRenderBowl.vdata;
			yBuffer = videoRenderBowl.yBuffer;
			uBuffer = videoRenderBowl.uBuffer;
			vBuffer = videoRenderBowl.vBuffer;

			if (lastFrameFits()) {
				render(tempYData,tempUData,tempVData);
			}
		} else if (fishMode == MODE_CYLINDER) {
			videoRenderCylinder.init(width,  height, stride);
			ydata = videoRenderCylinder.ydata;
			udata = videoRenderCylinder.udata;
			vdata = videoRenderCylinder.vdata;
			yBuffer = videoRenderCylinder.yBuffer;
			uBuffer = videoRenderCylinder.uBuffer;
			vBuffer = videoRenderCylinder.vBuffer;

			if (lastFrameFits()) {
				render(tempYData,tempUData,tempVData);
			}
		} else if (fishMode == MODE_PLANE ) {
			videoRenderPlane.init(width, height, stride);
			ydata = videoRenderPlane.ydata;
			udata = videoRenderPlane.udata;
			vdata = videoRenderPlane.vdata;
			yBuffer = videoRenderPlane.yBuffer;
			uBuffer = videoRenderPlane.uBuffer;
			vBuffer = videoRenderPlane.vBuffer;

			if (lastFrameFits()) {
				render(tempYData,tempUData,tempVData);
			}
		}

	}

	/*
	 * render
	 * @param yData, uData, vData: yuv data
	 */
	@Override
	public void render(byte[] yData, byte[] uData, byte[] vData) {
		// Locking on this keeps onDrawFrame from running while a frame is only partly copied into
		// the three buffers.
		synchronized(this) {
			if(!isRender)
				isRender = true;
			tempYData = yData;
			tempUData = uData;
			tempVData = vData;

			// put advances the position by the array length; resetting it to 0 lets readers see
			// the frame from its start and lets the next put overwrite it from the start. Unlike
			// the init replay, this path has no size check.
			yBuffer.put(tempYData);
			yBuffer.position(0);
			uBuffer.put(tempUData);
			uBuffer.position(0);
			vBuffer.put(tempVData);
			vBuffer.position(0);
		}
	}

	@Override
	public int startCruise() {
		// Only ball mode returns 0. The 180 mode starts cruising but still returns -1, and the
		// other modes do nothing and return -1.
		if (fishMode == MODE_BALL)
		{
			videoRenderBallEx.startCruise();
			return 0;
		} else
		if (fishMode == MODE_180)
		{
			videoRender180.startCruise();
		}
		return -1;
	}

	@Override
	public int getMode()
	{
		return fishMode;
	}

	@Override
	public View.OnTouchListener getFishEyeOnTouchListener() {
		// The listener comes from the active renderer, so callers must fetch it again after init
		// changes the mode.
		if (fishMode == MODE_180) {
			return videoRender180.getFishEyeOnTouchListener();
		} else if (fishMode == MODE_BALL) {
			return videoRenderBallEx.getFishEyeOnTouchListener();
		} else if (fishMode == MODE_BOWL) {
			return videoRenderBowl.getFishEyeOnTouchListener();
		} else if (fishMode == MODE_CYLINDER)
		{
			return videoRenderCylinder.getFishEyeOnTouchListener();
		} else if (fishMode == MODE_PLANE)
		{
			return videoRenderPlane.getFishEyeOnTouchListener();
		}
		return null;
	}

	/*
	 * define vertexShader and fragmentShader script, get locations and generate the yuv textures
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		synchronized(this) {
			// Creates a framebuffer with a renderbuffer as colour attachment 0. An incomplete
			// status is only logged, and the framebuffer is unbound again, so later drawing
			// targets the default surface.
			frameBuffer = IntBuffer.allocate(1);
			renderBuffer = IntBuffer.allocate(1);

			GLES20.glEnable(GLES20.GL_TEXTURE_2D);

			//Generate frame buffer and render buffers
			GLES20.glGenFramebuffers(1, frameBuffer);
			GLES20.glGenRenderbuffers(1, renderBuffer);

			//for the frame buffer object.
			GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.get(0));

			//Clear Color
			GLES20.glClearColor(0, 0, 0, 0);

			GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderBuffer.get(0));
			GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_RENDERBUFFER, renderBuffer.get(0));

			//Test that everything got created correctly.
			if(GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER) != GLES20.GL_FRAMEBUFFER_COMPLETE){
				Log.e("DEBUG", "gl frame buffer status != frame buffer complete");
			}

			//Unbind the frame buffer.
			GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

			GLES20.glClear(0);

			// Transforms each vertex by the Projection uniform and passes the texture coordinate
			// through unchanged.
			String vertexShader =
					" attribute vec4 a_position;\n"
							+ "attribute vec2 a_texCoord;\n"
							+ "varying vec2 v_texCoord;\n"
							+ "uniform mat4 Projection;\n"
							+ "void main()\n"
							+ "{\n"
							+ "gl_Position = Projection*a_position;\n"
							+ "v_texCoord = a_texCoord;\n"
							+ "}\n";


			// Samples the three single-channel plane textures at the same coordinate and converts
			// limited-range YUV to RGB with BT.601 factors, painting black where y leaves [0,1].
			// Example: y = 0.0625 with u = v = 0.5 gives black; y = 235/255 ≈ 0.9216 gives (0.9216
			// − 0.0625) × 1.1643 ≈ 1.0, which is white.
			String fragmentShader =
					"#ifdef GL_ES\n"
							+ "precision highp float;\n"
							+ "#endif\n"
							+ "varying vec2 v_texCoord;\n"
							+ "uniform sampler2D s_texture;\n"
							+ "uniform sampler2D y_texture;\n"
							+ "uniform sampler2D u_texture;\n"
							+ "uniform sampler2D v_texture;\n"
							+ "void main()\n"
							+ "{\n"
							+ "float nx,ny,r,g,b,y,u,v;\n"
							+ "nx=v_texCoord.x;\n"
							+ "ny=v_texCoord.y;\n"
							+ " if (v_texCoord.y < 0.0 || v_texCoord.y >1.0)\n"
							+ "{\n"
							+ "r = 0.0;\n"
							+ "g = 0.0;\n"
							+ "b = 0.0;\n"
							+ "}\n"
							+ "else\n"
							+ "{\n"
							+ "y=texture2D(y_texture,v_texCoord).r;\n"
							+ "u=texture2D(u_texture,v_texCoord).r;\n"
							+ "v=texture2D(v_texture,v_texCoord).r;\n"
							+ "y=1.1643*(y-0.0625);\n"
							+ "u=u-0.5;\n"
							+ "v=v-0.5;\n"
							+ "r=y+1.5958*v;\n"
							+ "g=y-0.39173*u-0.81290*v;\n"
							+ "b=y+2.017*u;\n"
							+ "}\n"
							+ "gl_FragColor = vec4(r,g,b,1.0);\n"
							+ "}\n";

			// Every mode draws with this one program; its attribute and uniform locations are
			// looked up once here and given to the renderers each frame.
			mProgramObject = OPENGLUtils.loadProgram(vertexShader, fragmentShader);

			mPositionLoc = GLES20.glGetAttribLocation(mProgramObject, "a_position");
			mTexCoordLoc = GLES20.glGetAttribLocation(mProgramObject, "a_texCoord");

			GLES20.glEnable(GLES20.GL_TEXTURE_2D);
			// One texture name per plane. Each name array is passed to drawFrame alongside the
			// sampler location for the same plane.
			yTextureNames = new int[1];
			GLES20.glGenTextures(1, yTextureNames, 0);

			GLES20.glEnable(GLES20.GL_TEXTURE_2D);
			uTextureNames = new int[1];
			GLES20.glGenTextures(1, uTextureNames, 0);

			GLES20.glEnable(GLES20.GL_TEXTURE_2D);
			vTextureNames = new int[1];
			GLES20.glGenTextures(1, vTextureNames, 0);

			yTexture = GLES20.glGetUniformLocation(mProgramObject, "y_texture");
			uTexture = GLES20.glGetUniformLocation(mProgramObject, "u_texture");
			vTexture = GLES20.glGetUniformLocation(mProgramObject, "v_texture");

			_projectionUniform = GLES20.glGetUniformLocation(mProgramObject, "Projection");

			Matrix.setIdentityM(mProjectMatrix, 0);
			// The far plane is 10.0; the aspect ratio and near plane are also passed to drawFrame
			// every frame.
			Matrix.perspectiveM(mProjectMatrix, 0, cur_persitive_radius, f_playview_ratio, f_near, 10.0f);
		}

	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		synchronized(this){
			// Float division, so 1920 × 1080 gives about 1.7778 rather than an integer 1.
			f_playview_ratio = (float) width / height;
			GLES20.glViewport(0, 0, width, height);
		}
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		synchronized(this){
			// Skips drawing until a first frame has been copied, so no empty buffers are shown.
			if (this.isRender == false)
				return;

			// Only the renderer matching fishMode draws; all of them receive the same program
			// locations, textures and matrices.
			if (fishMode == MODE_180) {
				videoRender180.drawFrame(gl, mProjectMatrix,
						mCurrMatrix, mMVPMatrix,
						f_playview_ratio,
						f_near,
						mPositionLoc, mTexCoordLoc,
						_projectionUniform,
						yTextureNames, yTexture,
						uTextureNames, uTexture,
						vTextureNames, vTexture);
			} else if (fishMode == MODE_BALL) {
				videoRenderBallEx.drawFrame(gl, mProjectMatrix,
						mCurrMatrix, mMVPMatrix,
						f_playview_ratio,
						f_near,
						mPositionLoc, mTexCoordLoc,
						_projectionUniform,
						yTextureNames, yTexture,
						uTextureNames, uTexture,
						vTextureNames, vTexture);
			} else if (fishMode == MODE_BOWL) {
				videoRenderBowl.drawFrame(gl, mProjectMatrix,
						mCurrMatrix, mMVPMatrix,
						f_playview_ratio,
						f_near,
						mPositionLoc, mTexCoordLoc,
						_projectionUniform,
						yTextureNames, yTexture,
						uTextureNames, uTexture,
						vTextureNames, vTexture);
			} else if (fishMode == MODE_CYLINDER)
			{
				videoRenderCylinder.drawFrame(gl, mProjectMatrix,
						mCurrMatrix, mMVPMatrix,
						f_playview_ratio,
						f_near,
						mPositionLoc, mTexCoordLoc,
						_projectionUniform,
						yTextureNames, yTexture,
						uTextureNames, uTexture,
						vTextureNames, vTexture);
			} else if (fishMode == MODE_PLANE)
			{
				videoRenderPlane.drawFrame(gl, mProjectMatrix,
						mCurrMatrix, mMVPMatrix,
						f_playview_ratio,
						f_near,
						mPositionLoc, mTexCoordLoc,
						_projectionUniform,
						yTextureNames, yTexture,
						uTextureNames, uTexture,
						vTextureNames, vTexture);
			}
		}
	}

	/**
	 * Has an empty body, so calling it releases nothing created in onSurfaceCreated.
	 */
	@Override
	public void gluninit() {

	};
}
