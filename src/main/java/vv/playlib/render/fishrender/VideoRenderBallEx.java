/*
 * Draws a video frame held as separate Y, U and V byte planes onto a fisheye mesh with OpenGL ES
 * 2.0, and steers a virtual camera through a numbered view state driven by touch input. init sizes
 * the planes and maps the mesh's texture coordinates onto the image's main area. drawFrame, under
 * the object's lock, advances the transition the state selects, uploads the planes, builds the
 * matrices from the shared camera fields and draws. The touch, double-tap and pinch handlers,
 * startCruise and isChangeMode only set those fields and the state. Call init before
 * getFishEyeOnTouchListener, whose first call seeds the camera from the video size.
 */
package vv.playlib.render.fishrender;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import vv.playlib.FishEyeInfo;
import vv.playlib.render.GraphicsUtil;

public class VideoRenderBallEx {

	private boolean b_zAngle;
	private boolean b_yAngle;
	private float x_offset;
	private float y_offset;
	private float y_angle_offset;
	private float z_angle_offset;
	
	private float mCurrentX;
	private float mCurrentY;
	private float mPreviousX;
	private float mPreviousY;
	/**
	 * View states: 0 is the initial whole-ball view, 1 and 2 follow a downward drag, 4 eases
	 * yAngle back to m_yAngle_state4 and plays the bounce, 5 is the free view that accepts panning
	 * and pinching, 6 animates back to state 0, 7 animates from state 0 into state 5, and 8
	 * animates from the ball into state 5.
	 */
	private int m_cur_modeview_state = 0;
	
	private boolean bResizetoBall = false;
	
	/**
	 * zAngle is the spin about the view axis in degrees, wrapped by 360 when it passes either end;
	 * yAngle is the tilt in degrees, clamped by the drag handlers.
	 */
	private float zAngle,yAngle;
	
	private float inertiaCount = 1;
	private boolean b_zAngle_inertia;
	/**
	 * Spin inertia starts at the last move's angle step and changes by m_acceleration_z_angle each
	 * frame for m_state8_ztotal_frame frames.
	 */
	private float m_init_speed_z_angle;
	private float m_cur_speed_z_angle;
	private float m_acceleration_z_angle; //the zstrip speed's trip.
	
	private boolean b_yAngle_inertia;
	private float m_init_speed_y_angle;
	private float m_cur_speed_y_angle;
	private float m_acceleration_y_angle;
	
	/**
	 * Frame counters for spin and tilt inertia; they are reset on release in state 5 and stop at
	 * the totals set in initPos (40 and 15).
	 */
	private int m_state8_zcur_frame;
	private int m_state8_ztotal_frame ;
	private int m_state8_ycur_frame;
	private int m_state8_ytotal_frame ;
	
	/**
	 * Degrees of rotation per pixel of drag, set in initPos: 90 divided by the video width for
	 * vertical drags (tilt) and 90 divided by the video height for horizontal drags (spin).
	 */
	private float m_x_ratate_ratio;
	private float m_z_ratate_ratio;
	// the ze's strip
	private float eyezstrip;
	private float m_eye_ratate_ratio;
	
	private boolean bFirstFrame;
	private float up_x,up_y,up_z;
	private float ballRadius;
	private float persitive_radius;// ball's difine Radius ;
	private float init_persitive_radius; // INIT Persitive Radius;
	/**
	 * Field of view in degrees passed to perspectiveM each frame; it starts at 30 and moves toward
	 * 60 as the camera leaves the ball view.
	 */
	private float cur_persitive_radius;
	private float m_init_last_radius;
	private float m_z_pos;
	private float m_last_look_radius;//=90-persitive_radius/2;
	private float _eyePosition_z;
	private float _eyePosition_y;
	private float _eyePosition_x;
	private float target_x,target_y,target_z;
	/**
	 * Camera pose of state 0 (init) and of the panorama view reached at yAngle == m_yAngle_state4
	 * (last); the transitions interpolate between them.
	 */
	private float m_zEye_init_pos;
	private float m_yEye_init_pos;
	private float m_yTarget_init_pos;
	private float m_zTarget_init_pos;
	
	private float m_zEye_last_pos;
	private float m_yEye_last_pos;
	private float m_yTarget_last_pos;
	private float m_zTarget_last_pos;
	/**
	 * Tilt at which the panorama view rests (60 degrees with the initPos defaults); drags past it
	 * are eased back, and the drag handlers cap tilt at m_max_yAngle (110).
	 */
	private float m_yAngle_state4;
	private float m_max_yAngle;
	
	private int m_screen_width;
	private int m_screen_height;
	
	/**
	 * Frame counts of the fixed-length transitions: ball to panorama (state 7), back to the ball
	 * (state 6), and settling back to m_yAngle_state4 (state 4).
	 */
	private int m_state0to5steps;
	private int m_resizetoball_steps;
	private int m_resizetolast_steps;
	private int m_yAngle_state4_steps;
	private float m_yAngle_state4_strip;
	/**
	 * Per-frame increments for state 6, each being the distance to the state-0 value divided by
	 * m_resizetoball_steps, so the pose arrives after exactly that many frames.
	 */
	private float m_zEye_state6_strip;
	private float m_yEye_state6_strip;
	private float m_yTarget_state6_strip;
	private float m_zAxis_state6_strip;
	private float m_Persitive_state6_strip;
	private float m_state7_scale;
	
	
	private float m_yEye_state7_strip;
	private float m_zEye_state7_strip;
	private float m_yTarget_state7_strip;
	private float m_yAngle_state7_strip;
	private float m_Persitive_state7_strip;
	private int m_state7_steps;
	
	
	private int m_state8_allsteps;
	private int m_state8_cur_steps;
	private float m_yAngle_strip_state8;
	
	private Context mContext;
	private GestureDetector mGestureDetector;
	/**
	 * Pinch bookkeeping: m_cur_eye_scale is the zoom level in [1, 9] during a pinch,
	 * m_last_eye_scale keeps it between pinches, and m_init_scale and m_state7_scale are reset to
	 * it when a pinch ends.
	 */
	float m_pre_scale = 0;
	float m_cur_eye_scale = 0;
	float m_last_eye_scale= 0;
	private float m_init_scale;
	private ScaleGestureDetector mScaleGesture;
	/**
	 * Pinch handling, active only in state 5: zoom moves the eye along z past m_zEye_last_pos, and
	 * pinching in from full zoom-out leaves the panorama.
	 */
	ScaleGestureDetector.OnScaleGestureListener sfvScaleGestrue = new ScaleGestureDetector.OnScaleGestureListener(){

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			if(m_cur_modeview_state != 5)
				return false;
			// Resetting to 1 first makes each event add five times its own factor change; for
			// example, a factor of 1.04 adds 0.2 to the zoom level.
			m_pre_scale = 1;
			float factor = detector.getScaleFactor();
			m_cur_eye_scale+= 5*(factor-m_pre_scale);

			m_state7_scale += 5*(factor-m_pre_scale);
			// A state change needs a pinch that started from full zoom-out (m_init_scale still 1)
			// and an accumulated change of at least 0.2; for example, pinching in with a factor of
			// 0.96 gives 1 - 0.2 = 0.8.
			if(m_init_scale == 1 && (m_cur_modeview_state == 5 || m_cur_modeview_state == 0)){
				if(Math.abs(m_state7_scale - m_init_scale) >= 0.2)
				{
					if(m_cur_modeview_state == 0 && m_state7_scale > m_init_scale )
					{
						// Per-frame steps that carry tilt, eye, target and field of view from
						// their current values to the panorama pose over m_state0to5steps frames
						// in state 7.
						m_yAngle_state7_strip = (m_yAngle_state4 - yAngle)/m_state0to5steps;
						m_yEye_state7_strip = (m_yEye_last_pos-_eyePosition_y)/m_state0to5steps;
						m_zEye_state7_strip =(m_zEye_last_pos -_eyePosition_z)/m_state0to5steps;
						m_yTarget_state7_strip = (m_yTarget_last_pos-target_y)/m_state0to5steps;
						m_Persitive_state7_strip = (persitive_radius-cur_persitive_radius)/m_state0to5steps;
					
						m_state7_steps  = 0;
						m_cur_modeview_state = 7;
						m_state7_steps = 0;
					}else if (m_cur_modeview_state == 5 && m_state7_scale < m_init_scale)
					{
						// Each step is the distance to the state-0 pose divided by
						// m_resizetoball_steps; for example, a field of view at 60 shrinks by (60
						// - 30)/20 = 1.5 per frame.
						b_yAngle_inertia = false;
						m_cur_modeview_state = 6;
						m_yAngle_state4_steps = 0;
						m_yAngle_state4_strip = -yAngle/m_resizetoball_steps;
						m_zEye_state6_strip =(m_zEye_init_pos-_eyePosition_z)/m_resizetoball_steps;
						m_yEye_state6_strip =(m_yEye_init_pos-_eyePosition_y)/m_resizetoball_steps;
						m_yTarget_state6_strip = (m_yTarget_init_pos-target_y)/m_resizetoball_steps;
						m_zAxis_state6_strip = -zAngle/m_resizetoball_steps;
						m_Persitive_state6_strip = (cur_persitive_radius-init_persitive_radius)/m_resizetoball_steps;
					}
				}
			}
			// Clamping to [1, 9] limits the eye shift below to (9 - 1)*0.1/8 = 0.1 units under
			// m_zEye_last_pos.
			if(m_cur_eye_scale < 1){
				m_cur_eye_scale = 1;
			}
			if(m_cur_eye_scale > (float)9){
				m_cur_eye_scale = (float)9 ;
			}
			_eyePosition_z = m_zEye_last_pos - (m_cur_eye_scale-1)*(0.1f)/(8);
			if( _eyePosition_z < -0.35f)
				_eyePosition_z = -0.35f;
			// Recomputing eye y from the new z keeps the eye on the line that gives the current
			// tilt.
			_eyePosition_y = (float)(-_eyePosition_z* Math.tan(yAngle*Math.PI/(180)));		
			m_pre_scale = factor;
			return true;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			if(m_cur_modeview_state != 5)
				return false;
			Log.e("DEBUG", "onScaleBegin ");
			// Starting from the zoom left by the previous pinch makes zoom accumulate across
			// pinches.
			m_cur_eye_scale = m_last_eye_scale;
			m_pre_scale = 1.0f;
			return true;
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			Log.e("DEBUG", "onScaleEnd ");
			// Because the end zoom is saved as m_init_scale, a later pinch can leave the panorama
			// only if this pinch ended at zoom 1.
			m_last_eye_scale  = m_cur_eye_scale;
			m_init_scale = m_last_eye_scale;
			m_state7_scale = m_init_scale;
		}
		
	};
	/**
	 * Creates only the double-tap detector and the mesh; the camera defaults come later from
	 * initPos, through getFishEyeOnTouchListener.
	 */
	public VideoRenderBallEx(Context context, FishEyeInfo fishEyeInfo) {
		mContext = context;
		mGestureDetector = new GestureDetector(mContext, new sfvGestrue());
		this.fishEyeInfo = fishEyeInfo;
		fishEyeVertices = new FishEyeVertices();
	}
	/**
	 * isChangeMode acts only while this is -1.
	 */
	private int m_playmode_in_changing = -1;
	
	/**
	 * Frame counts for the bounce after a fast fling past the panorama: the state0 count is
	 * computed per fling, and the others are 8, 4 and 2 from initPos.
	 */
	private float m_animotion_state0_total_frame ;
	private float m_animotion_state1_total_frame ;
	private float m_animotion_state1_tota2_frame ;
	private float m_animotion_state2_total_frame ;
	private float m_animotion_state1_tota3_frame ;
	private float m_animotion_state3_total_frame ;

	/**
	 * True while the fling bounce plays; m_animotion_state (0 to 3) picks the phase, and drawFrame
	 * alternates states 4 and 5 to run the falling and rising halves.
	 */
	private boolean m_animotion = false;
	private int m_animotion_state =  0;
	private int m_animotion_cur_frame = 0;
	private float m_animotion_yAngleInit;
	private float m_animotion_velocity;
	private float m_animotion_angleoffset;
	private float yAngleOffset;
	public int height;
	public int width;
	private int dataLength;
	
	/**
	 * Plane arrays sized by init; U and V hold a quarter of the Y size, which matches half-width,
	 * half-height chroma.
	 */
	public byte[] ydata = null;
	public byte[] udata = null;
	public byte[] vdata = null;
	
	public boolean inited = false;
	/**
	 * Direct buffers uploaded as textures on every drawFrame, from whatever the caller has written
	 * into them.
	 */
	public ByteBuffer yBuffer;
	public ByteBuffer uBuffer;
	public ByteBuffer vBuffer;
	private IntBuffer frameBuffer;
	private IntBuffer renderBuffer;
	private int mViewHeight;
	private int mViewWidth;
	private boolean isCruise = false;
	private float xAngle_init_pos;
	private FishEyeVertices fishEyeVertices;
	private FishEyeInfo fishEyeInfo;
	/**
	 * Runs once; later calls return at once, which also keeps the in-place texture remap below
	 * from being applied twice.
	 */
	public void init(int orignWidth, int videoHeight, int videoWidth) {
		if(inited) {
			return;
		}
 		height = videoHeight;
 		width = videoWidth;
 		
		// For example, 1920x1080 gives 2073600 Y bytes and 518400 bytes each for U and V.
		dataLength = videoWidth * videoHeight;
		
		ydata = new byte[dataLength];
		udata = new byte[dataLength / 4];
		vdata = new byte[dataLength / 4];
		
		// Maps each (u, v) pair from the unit square onto the image's main area: u is scaled by
		// the width left after both x margins and any width beyond orignWidth, then shifted by the
		// left margin. For example, orignWidth = videoWidth = 1920 with margins of 240 and 240
		// turns u = 0 into 0.125 and u = 1 into 0.875.
		for (int i = 0; i < fishEyeVertices.texture.length; i=i+2) {
			fishEyeVertices.texture[i] = fishEyeVertices.texture[i] * (orignWidth - fishEyeInfo.main_x1_offsize - fishEyeInfo.main_x2_offsize - ( videoWidth-orignWidth))/(float)orignWidth + fishEyeInfo.main_x1_offsize/(float)orignWidth;
			fishEyeVertices.texture[i + 1] = fishEyeVertices.texture[i + 1]*(videoHeight - fishEyeInfo.main_y1_offsize - fishEyeInfo.main_y2_offsize)/(float)videoHeight + fishEyeInfo.main_y1_offsize/(float)videoHeight;
		}
	    // glVertexAttribPointer needs native-order direct buffers; position(0) rewinds after put
	    // so that drawing starts at the first float.
	    fishEyeVertices.textureBuff = ByteBuffer.allocateDirect(fishEyeVertices.texture.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
	    fishEyeVertices.textureBuff.put(fishEyeVertices.texture);
	    fishEyeVertices.textureBuff.position(0);
	    
	    fishEyeVertices.vertexBuff= ByteBuffer.allocateDirect(fishEyeVertices.vetex.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
	    fishEyeVertices.vertexBuff.put(fishEyeVertices.vetex);
	    fishEyeVertices.vertexBuff.position(0);
	    
 		yBuffer = GraphicsUtil.makeByteBuffer(dataLength);
		uBuffer = GraphicsUtil.makeByteBuffer(dataLength/4);
		vBuffer = GraphicsUtil.makeByteBuffer(dataLength/4);
		// Allocates 16-bit depth storage of the video size for the renderbuffer bound on the
		// current GL context, so init needs that context.
		GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, width, height);
		inited =  true;
	}
	
	/**
	 * Called once per frame on the GL thread; the caller supplies the matrices to fill and the
	 * attribute, uniform and texture handles of its program.
	 */
	public void drawFrame(GL10 gl, float[] m_ProjectionMatrix, float[] m_ViewMatrix, float[] mvpMatrix, float aspectRatio, 
			float zNear , int avertexPosition, int atextureCoord, int mvpMatrixHandle,
			int[] yTex, int textureUniformY, int[] uTex, int textureUniformU, int[] vTex, int textureUniformV) {
		synchronized (this) {
			if(!inited) {
				return;
			}
		
			// Each check reads the state left by the one before, so one frame can run two steps;
			// for example, a state-4 step that ends in 5 during the bounce is followed at once by
			// the state-5 step, and one ending in 6 by the first state-6 step.
			if(m_cur_modeview_state == 4) drawframe_fish_pre_modeview4();
			if(m_cur_modeview_state == 5 && m_animotion)  drawframe_fish_pre_modeview5();//Animotion
			if(m_cur_modeview_state == 6) drawframe_fish_pre_modeview6();
			if(m_cur_modeview_state == 7)//ScaleOUt
			{
				drawframe_fish_pre_modeview7();
			}
			
			if(m_cur_modeview_state == 8) drawframe_fish_pre_modeview8();
			
			// Inertia runs in every state, after the transition step.
			drawframe_fish_pre_inertia();
			setupTextuers(yTex, textureUniformY, uTex, textureUniformU, vTex, textureUniformV);
			
			GLES20.glClearColor(0, 0, 0, 0);
			GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
	
			Matrix.setIdentityM(m_ProjectionMatrix, 0);
			// The field of view is cur_persitive_radius degrees, so the transitions that change it
			// zoom the picture; the far plane is at 10.
			Matrix.perspectiveM(m_ProjectionMatrix, 0, cur_persitive_radius, aspectRatio, zNear , 10.f); 
			 
			Matrix.setIdentityM(m_ViewMatrix, 0); 
			
			// Eye and target both lie in the x = 0 plane; the handlers set up_y to -1 once the
			// tilt passes 90 degrees.
			Matrix.setLookAtM(m_ViewMatrix, 0, 0.f, _eyePosition_y , _eyePosition_z , 0.f, target_y, target_z, up_x, up_y, up_z);
			Matrix.rotateM(m_ViewMatrix, 0, 0.f, 1.f, 0.f, 0.f);
			Matrix.rotateM(m_ViewMatrix, 0, 0.f, 0.f, 1.f, 0.f);
			// Spin is applied as a rotation of -zAngle about z; the two rotations above use a zero
			// angle.
			Matrix.rotateM(m_ViewMatrix, 0, -zAngle, 0.f, 0.f, 1.f);
			
			Matrix.multiplyMM(mvpMatrix, 0, m_ProjectionMatrix, 0, m_ViewMatrix, 0);
			GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
	
			fishEyeVertices.vertexBuff.position(0);
			GLES20.glVertexAttribPointer(avertexPosition, 3, GLES20.GL_FLOAT, false, 0, fishEyeVertices.vertexBuff);
			GLES20.glEnableVertexAttribArray(avertexPosition);

			fishEyeVertices.textureBuff.position(0);
			GLES20.glVertexAttribPointer(atextureCoord, 2, GLES20.GL_FLOAT, false, 0, fishEyeVertices.textureBuff);
			GLES20.glEnableVertexAttribArray(atextureCoord);
			
			// The mesh is drawn as a fan of the first vertexNums_0 vertices followed by a strip of
			// the next vertexNums_1, both from the same buffers.
			GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0,  fishEyeVertices.vertexNums_0);
			GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, fishEyeVertices.vertexNums_0,  fishEyeVertices.vertexNums_1);
		}
	}
	
	/**
	 * Re-uploads all three planes each frame: Y at full size on unit 0, and U and V at half width
	 * and height on units 1 and 2, each as one-byte GL_LUMINANCE texels with linear filtering and
	 * edge clamping. Each sampler uniform is pointed at its unit.
	 */
	private void setupTextuers( int[] yTex, int textureUniformY, int [] uTex, int textureUniformU, int [] vTex, int textureUniformV) {
		
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,  yTex[0]);
		GLES20.glTexImage2D(
			GLES20.GL_TEXTURE_2D,
			0,
			GLES20.GL_LUMINANCE,
			width,
			height,
			0,
			GLES20.GL_LUMINANCE,
			GLES20.GL_UNSIGNED_BYTE,
			yBuffer
		);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glUniform1i(textureUniformY, 0);

		GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uTex[0]);
		GLES20.glTexImage2D(
				GLES20.GL_TEXTURE_2D,
				0,
				GLES20.GL_LUMINANCE,
				width / 2,
				height / 2,
				0,
				GLES20.GL_LUMINANCE,
				GLES20.GL_UNSIGNED_BYTE,
				uBuffer
			   );
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glUniform1i(textureUniformU, 1);

		GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, vTex[0]);
		GLES20.glTexImage2D(
				GLES20.GL_TEXTURE_2D, 
				0,
				GLES20.GL_LUMINANCE,
				width / 2,
				height / 2,
				0,
				GLES20.GL_LUMINANCE,
				GLES20.GL_UNSIGNED_BYTE,
				vBuffer
				);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glUniform1i(textureUniformV, 2);
	}

	private View.OnTouchListener fishEyeOnTouchListener;
	/**
	 * Turns vertical drags into tilt and horizontal drags into spin according to the view state,
	 * and turns releases into inertia or animations; every event goes to the double-tap detector,
	 * and only events reaching the end go to the pinch detector.
	 */
	class FishEyeOnTouchListener implements View.OnTouchListener{
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			float x = event.getX();
			float y = event.getY();
			
			mCurrentX = x;   
		    mCurrentY = y; 
			// Any touch ends cruise mode.
			isCruise = false;
			eyezstrip = (float)0.01;
			acquireVelocityTracker(event);
			final VelocityTracker verTracker = mVelocityTracker;
			
			mGestureDetector.onTouchEvent(event);
			// A new press stops spin inertia and anchors the drag at the press point, returning
			// before the pinch detector sees it.
			if(event.getAction()==MotionEvent.ACTION_DOWN)
			{	
				if(b_zAngle_inertia){
					b_zAngle_inertia = false;
				}
				z_angle_offset = 0;
				mPreviousY = y;
				mPreviousX = x;
				return true;
			}else
			{
				// Only single-finger moves drive the camera; offsets are measured from the
				// previous accepted event.
				if(event.getAction() == MotionEvent.ACTION_MOVE && event.getPointerCount() ==1 )
				{
				    b_yAngle = false;
					b_zAngle = false;
					x_offset = x - mPreviousX;
					y_offset = y - mPreviousY;
					Log.e("DEBUG", "BALL ACTION_MOVE   m_cur_modeview_state"+m_cur_modeview_state);
					if(m_cur_modeview_state == 0)// MOVE FROM INIT  TO THE TOTAL BALL 
					{
						// An upward drag in state 0 is ignored; returning here skips the update of
						// mPreviousX and mPreviousY, so the next offset is still measured from the
						// last accepted point.
						if(y_offset < 0 )// reject negative offser for here.
						{
							return false;
						}else
						{
							m_cur_modeview_state = 1;
						}
					}else
					{
						if(m_cur_modeview_state == 1 )
						{
							// For example, with a 1920-pixel-wide video, a 100-pixel downward drag
							// adds 100*90/1920 ≈ 4.7 degrees.
							yAngle+=y_offset*m_x_ratate_ratio;
							if(yAngle < 0)
							{
								yAngle  = 0;
							}						
							// r grows linearly with tilt, from 0 to the full eye travel at
							// m_last_look_radius, and moves the eye from m_zEye_init_pos toward
							// the panorama position; with the defaults (travel about 1.866,
							// m_last_look_radius 60), a tilt of 30 gives r ≈ 0.93.
							float r = (m_zEye_init_pos-m_zEye_last_pos)*(yAngle)/(m_last_look_radius);
							m_z_pos = m_zEye_init_pos - r;
							
							_eyePosition_z = m_z_pos;
							
							_eyePosition_y = (float)(r*Math.tan(m_init_last_radius*Math.PI/180));
							// Target y is half the tangent of the tilt, for example tan(30°)*0.5 ≈
							// 0.29; the clamps below keep the eye from passing the panorama pose.
							target_y = (float)(Math.tan(yAngle*Math.PI/180)*0.5);
							if(_eyePosition_y > m_yEye_last_pos)
								_eyePosition_y = m_yEye_last_pos;
							if(_eyePosition_z < m_zEye_last_pos)
								_eyePosition_z = m_zEye_last_pos;
							if(cur_persitive_radius > persitive_radius )
								cur_persitive_radius = persitive_radius;
							// Halfway to the panorama tilt (30 degrees by default), the drag
							// switches to state 2.
							if(yAngle >= m_yAngle_state4/2.f )
								{
								m_cur_modeview_state = 2;
								}
						}else
						{
							if(m_cur_modeview_state == 2)
							{
								// State 2 also ignores upward drags, so once past halfway the tilt
								// only grows until release.
								if(y_offset < 0 )
								{
									return false;
								}else
								{
									yAngle+=y_offset*m_x_ratate_ratio;
									if(yAngle > m_max_yAngle)
										yAngle = m_max_yAngle;	
									
									float r = (m_zEye_init_pos-m_zEye_last_pos)*(yAngle)/(m_last_look_radius);
									m_z_pos = m_zEye_init_pos - r;
									
									_eyePosition_z = m_z_pos;
									
									_eyePosition_y = (float)(r*Math.tan(m_init_last_radius*Math.PI/180));
									
									// The field of view grows on each move by a step that rises as
									// the eye nears the panorama position: with the defaults it is
									// 0.1866/(1.866 - r), for example about 0.2 at r = 0.93, and
									// it is capped at persitive_radius.
									cur_persitive_radius += (m_zEye_last_pos-m_zEye_init_pos)*(0.1f)/(m_zEye_last_pos-m_z_pos);
									target_y = (float)(Math.tan(yAngle*Math.PI/180)*0.5);
									
									if(_eyePosition_y > m_yEye_last_pos)
										_eyePosition_y = m_yEye_last_pos;
									if(cur_persitive_radius > persitive_radius )
										cur_persitive_radius = persitive_radius;
									if(_eyePosition_z < m_zEye_last_pos)
									{
										_eyePosition_z = m_zEye_last_pos;
										_eyePosition_y = m_yEye_last_pos;
										cur_persitive_radius = persitive_radius;
									}
									// Past the panorama tilt the eye stays fixed and only the
									// target turns; at 90 degrees and above the tangent is no
									// longer usable, so target y is pinned at 0.5 and target z
									// follows the angle beyond 90 instead.
									if(yAngle > m_yAngle_state4)
									{
										_eyePosition_z = m_zEye_last_pos;
										_eyePosition_y = (float)(-m_zEye_last_pos*Math.tan(m_yAngle_state4*Math.PI/180));
										target_y = (float)(Math.tan(yAngle*Math.PI/180)*0.5);
										if(yAngle >= 90)
										{
											target_y = (float)0.5;
											target_z = (float)(_eyePosition_z + (0.5f-_eyePosition_y)*Math.tan((yAngle-90)*Math.PI/180));
										}
										else
											target_z = (float)-0.5;
										if(yAngle > 90)
											up_y = -1;
										else
											up_y = 1;
									}
								}
							}else
							{
								// In the free view, the vertical drag moves tilt between 0 and
								// m_max_yAngle and the horizontal drag spins through getradios;
								// y_angle_offset keeps the step for tilt inertia on release.
								if(m_cur_modeview_state == 5)
								{
									y_angle_offset = y_offset*m_x_ratate_ratio;//y offset;
									yAngle+=y_angle_offset;
							
									if(yAngle < (float)0)
									{
										yAngle = (float)0;
									}
									if(yAngle > m_max_yAngle)
									{
										yAngle = m_max_yAngle;
									}
									// Above the panorama tilt, the eye height is held at its value
									// for m_yAngle_state4 and only the target moves, as in state
									// 2.
									if(yAngle > m_yAngle_state4)
									{
										_eyePosition_y = (float)(-_eyePosition_z* Math.tan(m_yAngle_state4*Math.PI/(180)));
										target_y = (float)(Math.tan(yAngle*Math.PI/180)*0.5);
										if(yAngle >= 90)
										{
											target_y =(float)0.5;
											target_z = (float)(_eyePosition_z + (0.5f-_eyePosition_y)*Math.tan((yAngle-90)*Math.PI/180));
										}
										else
										{
											target_z = (float)-0.5;
										}
										
										if(yAngle >= 90)
											up_y = -1;
										else
											up_y = 1;
									}else
									{
										// Below the panorama tilt, the eye height follows the tilt
										// at the current eye z, which pinching may have moved.
										_eyePosition_y = (float)(-_eyePosition_z* Math.tan(yAngle*Math.PI/(180)));
										target_y = (float)(Math.tan(yAngle*Math.PI/180)*0.5);
									}
									
									getradios();
								}
							}
						}
					}
					
					
				}
			}
			
			// Velocity is read in pixels per second (units of 1000 ms) and capped at the system's
			// maximum fling velocity; the tracker is released so the next gesture starts a fresh
			// one.
			if(event.getAction()==MotionEvent.ACTION_UP ){
				verTracker.computeCurrentVelocity(1000,  mMaxVelocity);
				velocity_x = verTracker.getXVelocity();
				velocity_y = verTracker.getYVelocity();
				releaseVelocityTracker();
				// A fast vertical fling (200 px/s or more) before reaching the panorama runs the
				// 40-frame state-8 animation; for example, from a tilt of 20 each frame adds (60 -
				// 20)/40 = 1 degree.
				if(Math.abs(velocity_y) >= 200){
					if(m_cur_modeview_state == 0 || m_cur_modeview_state == 1 || m_cur_modeview_state == 2){
						if(yAngle < m_yAngle_state4){
							m_cur_modeview_state = 8;
							m_state8_allsteps = 40;
							m_state8_cur_steps = 0;
							m_yAngle_strip_state8 = (m_yAngle_state4 - yAngle)/m_state8_allsteps;
						}
					}
				}
					
				// A release in state 2 past the panorama tilt eases back over m_resizetolast_steps
				// frames, for example with a step of (60 - 80)/10 = -2 degrees from a tilt of 80;
				// a release below the panorama tilt leaves the view in state 2.
				if(m_cur_modeview_state == 2)
				{
					bResizetoBall = false;
					if(yAngle > m_yAngle_state4)
					{
						m_cur_modeview_state = 4;
						m_yAngle_state4_steps = 0;
						m_yAngle_state4_strip = (m_yAngle_state4 - yAngle)/m_resizetolast_steps;
					}
				}
				// Spin inertia needs the last move to have turned more than 2 degrees; its
				// acceleration makes the speed reach ±0.4 after m_state8_ztotal_frame frames, for
				// example (0.4 - 6)/40 = -0.14 per frame for a 6-degree step.
				if(m_cur_modeview_state == 5)
				{
						m_init_speed_z_angle = 0;
					if(Math.abs(z_angle_offset) > 2){
						m_init_speed_z_angle = z_angle_offset;
						if(z_angle_offset > 0){
							m_acceleration_z_angle = (0.4f-z_angle_offset)/m_state8_ztotal_frame;
						}else{
							m_acceleration_z_angle = (-0.4f-z_angle_offset)/m_state8_ztotal_frame;
						}
						
						b_zAngle_inertia = true;	
					}else{
						b_zAngle_inertia = false;
					}
					// Tilt inertia needs a fast vertical fling with tilt strictly between 0 and
					// the panorama tilt; it starts at the last move's tilt step and gains ±0.25
					// over m_state8_ytotal_frame frames, with the sign taken from the fling
					// direction.
					if(yAngle < m_yAngle_state4 
							&& yAngle > 0 
							&& Math.abs(velocity_y)>= 200)
					{
						m_init_speed_y_angle = y_angle_offset;
						if(velocity_y > 0){
							m_acceleration_y_angle = (0.25f)/m_state8_ytotal_frame;
						}else{
							m_acceleration_y_angle = (-0.25f)/m_state8_ytotal_frame;
						}
						b_yAngle_inertia = true;
					}else{
						b_yAngle_inertia = false;
					}
					
					m_state8_zcur_frame = 0;
					m_state8_ycur_frame = 0;
					
					// A release above the panorama tilt always eases back through state 4. At the
					// upper limit it then returns to the ball; otherwise a downward fling of 300
					// px/s or more plays the bounce, which falls yAngleOffset degrees at
					// acceleration 10 with 5 frames per time unit. For example, from 100 the drop
					// is 40 and the frame count is (int)(sqrt(8)*5) + 1 = 15.
					if(yAngle > m_yAngle_state4)
					{
						m_cur_modeview_state = 4;
						m_yAngle_state4_steps = 0;
						m_yAngle_state4_strip = (m_yAngle_state4 - yAngle)/m_resizetolast_steps;
						if(yAngle >= m_max_yAngle){
							bResizetoBall = true;
							b_zAngle_inertia = false;
						}else if(velocity_y >= 300){
							m_animotion = true;
							m_animotion_state = 0;
							m_animotion_velocity = 10;
							yAngleOffset= Math.abs(m_yAngle_state4 - yAngle);
							m_animotion_state0_total_frame =(int)(Math.sqrt(2*yAngleOffset/m_animotion_velocity)*5)+1;
							m_animotion_cur_frame = 0;
							m_animotion_yAngleInit = yAngle;
						}
					}
				}
			}
			mPreviousY = y;
			mPreviousX = x;
			// The pinch detector sees every event that gets this far, including multi-finger moves
			// that skip the drag logic.
			mScaleGesture.onTouchEvent(event); // do ScaleGesture
			return true;
		
		}
		
	}
	/**
	 * A double tap toggles between the ball and the panorama: from states 0 to 2 it animates
	 * forward through state 8, from the free view it starts the state-6 return, and other states
	 * ignore it.
	 */
	class sfvGestrue extends GestureDetector.SimpleOnGestureListener
	{
		@Override
		public boolean onDoubleTap(MotionEvent event) {
			if(m_cur_modeview_state == 0 || m_cur_modeview_state == 1 || m_cur_modeview_state == 2){
				m_cur_modeview_state = 8;
				m_state8_allsteps = 40;
				m_state8_cur_steps = 0;
				m_yAngle_strip_state8 = (m_yAngle_state4 - yAngle)/m_state8_allsteps;
			}else if(m_cur_modeview_state == 5){
				b_zAngle_inertia = false;
				b_yAngle_inertia = false;
				m_cur_modeview_state = 6;
				m_yAngle_state4_steps = 0;
				m_yAngle_state4_strip = -yAngle/m_resizetoball_steps;
				m_zEye_state6_strip =(m_zEye_init_pos-_eyePosition_z)/m_resizetoball_steps;
				m_yEye_state6_strip =(m_yEye_init_pos-_eyePosition_y)/m_resizetoball_steps;
				m_yTarget_state6_strip = (m_yTarget_init_pos-target_y)/m_resizetoball_steps;
				m_zAxis_state6_strip = -zAngle/m_resizetoball_steps;
				m_Persitive_state6_strip = (cur_persitive_radius-init_persitive_radius)/m_resizetoball_steps;
			}
			return super.onDoubleTap(event);
		}
	}
	/**
	 * The first call creates the pinch detector and runs initPos, so the camera defaults are set
	 * only once a listener is requested; later calls return the same listener.
	 */
	public View.OnTouchListener getFishEyeOnTouchListener() {
		if(fishEyeOnTouchListener == null) {
			mScaleGesture = new ScaleGestureDetector(mContext,sfvScaleGestrue);
			initPos();
			fishEyeOnTouchListener =  new FishEyeOnTouchListener();
		}
		return fishEyeOnTouchListener;
	}
	
	private int mMaxVelocity;
	private float velocity_x ;
	private float velocity_y;
	private float curVelocityX;
	private float curOffsetX;
	private float curVelocityY;
	private float curOffsetY;
	private VelocityTracker mVelocityTracker;
	/**
	 * Sets the timing constants and the two camera poses, and starts the view in state 0.
	 */
	private void initPos()
	{
		m_animotion_state1_total_frame = 8;
		m_animotion_state2_total_frame = 4;
		m_animotion_state3_total_frame = 2;
		m_init_scale = 1;
		m_last_eye_scale = 1;
		m_cur_eye_scale = 1;
		m_state7_scale   = 1;
		bFirstFrame = false;
		m_state0to5steps = 20;
		m_resizetoball_steps = 20;
		m_resizetolast_steps = 10;
		m_state8_ztotal_frame = 40;
		m_state8_ytotal_frame = 15;
		m_max_yAngle = 110;
		// The drag ratios divide by the video size, so width and height must already be set by
		// init; while they are zero, the ratios become infinite.
		m_screen_width = width;
		m_screen_height = this.height;
		m_x_ratate_ratio = (float)90/m_screen_width;
		m_z_ratate_ratio = (float)90/m_screen_height;
		m_eye_ratate_ratio = (float)2/m_screen_height;
		
		m_cur_modeview_state = 0;
		zAngle = 0;
		yAngle = 0;
		eyezstrip = (float)0.02;
		up_x = 0;
		up_y = 1;
		up_z = 0;
		ballRadius = 180;
		persitive_radius = 60;
		init_persitive_radius = 30;
		cur_persitive_radius = init_persitive_radius;// change by the strip
		m_z_pos = 0;	
		// 60 degrees with the defaults: 90 minus half the panorama field of view.
		m_last_look_radius = 90-persitive_radius/2;
		
		m_yAngle_state4 = m_last_look_radius;
		// With ballRadius 180 the half angle is 90 degrees, so sin is 1 and cos is 0, and this is
		// 0.5/tan(15°) ≈ 1.866.
		m_zEye_init_pos = (float)(0.5*Math.sin(ballRadius*Math.PI/360)/Math.tan(init_persitive_radius*Math.PI/360)-0.5*Math.cos(ballRadius*Math.PI/360));
		m_yEye_init_pos = 0 ;
		
		m_zTarget_init_pos = -0.5f;
		m_yTarget_init_pos = 0;
		
		_eyePosition_x = 0;
		_eyePosition_y = m_yEye_init_pos;
		_eyePosition_z = m_zEye_init_pos;
		
		target_x = 0;
		target_y = m_yTarget_init_pos;
		target_z = m_zTarget_init_pos;
		
		// With the same 90-degree half angle the cosine is about 0, so the panorama eye sits near
		// the origin (z and y about 0) while its target is at y = tan(60°)*0.5 ≈ 0.866.
		m_zEye_last_pos = (float)(-0.5f * Math.cos(ballRadius*Math.PI/360) );
		m_yEye_last_pos = (float)(0.5*Math.cos(ballRadius*Math.PI/360)*Math.tan(m_last_look_radius * Math.PI/180));
		m_zTarget_last_pos = -0.5f;
		m_yTarget_last_pos = (float)( Math.tan(m_last_look_radius * Math.PI/180)*0.5);
		// Close to 0 with the defaults, so the eye height derived from it in states 1, 2 and 8
		// stays near 0.
		m_init_last_radius = (float)Math.atan(m_yEye_last_pos/(m_zEye_init_pos - m_zEye_last_pos));
		
		curVelocityX = 0;
		curVelocityY = 0;
		xAngle_init_pos = 0;
	}
	/**
	 * Obtains the tracker lazily on the first event of a gesture and reads the maximum fling
	 * velocity that caps readings on release.
	 */
	private void acquireVelocityTracker(final MotionEvent event) {  
		if (null == mVelocityTracker) {  
			ViewConfiguration mViewConfiguration = ViewConfiguration.get(mContext);  
			mMaxVelocity = mViewConfiguration.getMaximumFlingVelocity();  
			mVelocityTracker = VelocityTracker.obtain();  
		}
		mVelocityTracker.addMovement(event);  
	}
	
	private void releaseVelocityTracker() {
		if (null != mVelocityTracker) {  
			mVelocityTracker.clear();  
			mVelocityTracker.recycle();  
			mVelocityTracker = null;  
		}
	}
	/**
	 * Turns the horizontal drag into spin; for example, with a 1080-pixel-high video a 120-pixel
	 * drag adds 120*90/1080 = 10 degrees. z_angle_offset keeps this step for spin inertia on
	 * release.
	 */
	private void getradios()
	{
		z_angle_offset = x_offset*m_z_ratate_ratio;
		
		zAngle+=z_angle_offset;
		if(zAngle >= 360)
			zAngle -= 360;
		if(zAngle < -360)
			zAngle += 360;
	}
	
	/**
	 * Returns true only at state 0 while m_playmode_in_changing is -1; in any other state it
	 * starts the state-6 return and returns false, so a caller can poll until the animation has
	 * finished.
	 */
	public boolean isChangeMode() {
		if(m_playmode_in_changing ==-1  && m_cur_modeview_state != 0)
		{
			b_zAngle_inertia = false;
			b_yAngle_inertia = false;
			m_cur_modeview_state = 6;
			m_yAngle_state4_steps = 0;
			m_yAngle_state4_strip = -yAngle/m_resizetoball_steps;
			m_zEye_state6_strip =(m_zEye_init_pos-_eyePosition_z)/m_resizetoball_steps;
			m_yEye_state6_strip =(m_yEye_init_pos - _eyePosition_y)/m_resizetoball_steps;
			m_yTarget_state6_strip = (m_yTarget_init_pos - target_y)/m_resizetoball_steps;
			m_zAxis_state6_strip = -zAngle/m_resizetoball_steps;
			m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/m_resizetoball_steps;
			return false;
		}
		if(m_playmode_in_changing ==-1 && m_cur_modeview_state == 0)
		{
			// can change mode;
			return true;
			
		}
		return false;
	}
	/**
	 * Without the bounce, moves tilt one step toward the panorama each frame and after
	 * m_resizetolast_steps frames enters state 5, or state 6 when the release hit the tilt limit;
	 * with the bounce, runs the falling half of phase m_animotion_state.
	 */
	private void drawframe_fish_pre_modeview4(){
		if(!m_animotion){
			yAngle+=m_yAngle_state4_strip;
			target_y = (float)(Math.tan(yAngle*Math.PI/180)*0.5);
			// tan turns negative past 90 degrees, which is how a tilt above 90 is detected and the
			// target switched to the z formula.
			if(target_y < 0){
				target_y = (float)0.5;
				target_z = (float)( Math.tan((yAngle-90)*Math.PI/180)*0.5);
			}else{
				target_z = (float)-0.5;
			}
		
			if(yAngle > 90){
				up_y = -1;
			}else{
				up_y = 1;
			}
			m_yAngle_state4_steps++;
			if(m_yAngle_state4_steps >= m_resizetolast_steps)
			{
				m_cur_modeview_state = 5;
				if(bResizetoBall){
					m_cur_modeview_state = 6;
					m_yAngle_state4_steps = 0;
					m_yAngle_state4_strip = -yAngle/m_resizetoball_steps;
					m_zEye_state6_strip =(m_zEye_init_pos-_eyePosition_z)/m_resizetoball_steps;
					m_yEye_state6_strip =(m_yEye_init_pos -_eyePosition_y)/m_resizetoball_steps;
					m_yTarget_state6_strip = (m_yTarget_init_pos -target_y)/m_resizetoball_steps;
					m_zAxis_state6_strip = -zAngle/m_resizetoball_steps;
					m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/m_resizetoball_steps;
				}
			}
		}else{
			if(m_animotion_state == 0){
				m_animotion_cur_frame++;
				if(m_animotion_cur_frame >= m_animotion_state0_total_frame){
					m_animotion_angleoffset = yAngleOffset; 
				}else{
					// Fall at constant acceleration: f*f/25*10/2 = f²/5 degrees, for example 39.2
					// after 14 frames, with the last frame landing exactly on yAngleOffset.
					m_animotion_angleoffset =  m_animotion_cur_frame *m_animotion_cur_frame/25.f*m_animotion_velocity/2.f;
					if(m_animotion_angleoffset > yAngleOffset){
						m_animotion_angleoffset = yAngleOffset;
					}
				}
				yAngle = m_animotion_yAngleInit - m_animotion_angleoffset; 
				target_y = (float)(Math.tan(yAngle*Math.PI/180)*0.5);
				if(target_y < 0){
					target_y = (float)0.5;
					target_z = (float)( Math.tan((yAngle-90)*Math.PI/180)*0.5);
				}else{
					target_z = (float)-0.5;
				}
				if(yAngle > 90){
					up_y = -1;
				}else{
					up_y = 1; 
				}
				if(m_animotion_cur_frame >= m_animotion_state0_total_frame){
					m_cur_modeview_state = 5; // to the showing steps.
					m_animotion_cur_frame = 0;
					
					// Sets up the first rebound: a launch speed of 0.4 per frame peaks 0.2*8 = 1.6
					// degrees above the panorama tilt after 8 frames, since 0.4*8 - a*64/2 = 1.6
					// gives a = 0.05; the same rule with speeds of 0.3 and 0.25 gives peaks of 0.8
					// and 0.4 in the next phases.
					m_animotion_velocity = (0.4f*m_animotion_state1_total_frame - 0.2f*m_animotion_state1_total_frame)*2/(m_animotion_state1_total_frame*m_animotion_state1_total_frame);
					yAngleOffset = 0.2f*m_animotion_state1_total_frame;// for the next 
				}
			}
			// Phases 1 to 3 fall from the peak stored in m_animotion_yAngleInit back down by
			// yAngleOffset, ending on the panorama tilt; phase 3 also ends the bounce.
			if(m_animotion_state == 1){
				m_animotion_cur_frame++;
				if(m_animotion_cur_frame > m_animotion_state1_total_frame){
					m_animotion_angleoffset = yAngleOffset; 
				}else{
					m_animotion_angleoffset =  m_animotion_cur_frame *m_animotion_cur_frame*m_animotion_velocity/2.f;
					if(m_animotion_angleoffset > yAngleOffset){
						m_animotion_angleoffset = yAngleOffset;
					}
				}
				yAngle = m_animotion_yAngleInit - m_animotion_angleoffset; 
				target_y = (float)(Math.tan(yAngle*Math.PI/180)*0.5);
				if(m_animotion_cur_frame >= m_animotion_state1_total_frame){
					m_cur_modeview_state = 5; // to the showing steps.
					m_animotion_cur_frame = 0;
					
					m_animotion_velocity = (0.3f*m_animotion_state2_total_frame - 0.2f*m_animotion_state2_total_frame)*2/(m_animotion_state2_total_frame*m_animotion_state2_total_frame);
					yAngleOffset = 0.2f*m_animotion_state2_total_frame;
				}
			}
			if(m_animotion_state == 2){
				m_animotion_cur_frame++;
				if(m_animotion_cur_frame >= m_animotion_state2_total_frame){
					m_animotion_angleoffset = yAngleOffset; 
				}else{
					m_animotion_angleoffset =  m_animotion_cur_frame *m_animotion_cur_frame*m_animotion_velocity/2.f;
					if(m_animotion_angleoffset > yAngleOffset){
						m_animotion_angleoffset = yAngleOffset;
					}
				}
				yAngle = m_animotion_yAngleInit - m_animotion_angleoffset; 
				target_y = (float)(Math.tan(yAngle*Math.PI/180)*0.5);
				if(m_animotion_cur_frame >= m_animotion_state2_total_frame){
					m_cur_modeview_state = 5; // to the showing steps.
					m_animotion_cur_frame = 0;
					
					m_animotion_velocity = (0.25f*m_animotion_state3_total_frame - 0.2f*m_animotion_state3_total_frame)*2/(m_animotion_state3_total_frame*m_animotion_state3_total_frame);
					yAngleOffset = 0.2f*m_animotion_state3_total_frame;
				}
			}
			if(m_animotion_state == 3){
				m_animotion_cur_frame++;
				if(m_animotion_cur_frame >= m_animotion_state3_total_frame){
					m_animotion_angleoffset = yAngleOffset; 
				}else{
					m_animotion_angleoffset =  m_animotion_cur_frame *m_animotion_cur_frame*m_animotion_velocity/2.f;
					if(m_animotion_angleoffset > yAngleOffset){
						m_animotion_angleoffset = yAngleOffset;
					}
				}
				yAngle = m_animotion_yAngleInit - m_animotion_angleoffset; 
				target_y = (float)(Math.tan(yAngle*Math.PI/180)*0.5);
				if(m_animotion_cur_frame >= m_animotion_state3_total_frame){
					m_animotion = false;
					m_cur_modeview_state = 5; // to the showing steps.
					m_animotion_cur_frame = 0;
				}
			}
		}
	}
	/**
	 * Rising half of each bounce: the offset above the panorama tilt is v0*f - a*f²/2, with v0 of
	 * 0.4, 0.3 or 0.25 by phase, capped at the peak. The rises of phases 0, 1 and 2 last 8, 4 and
	 * 2 frames, the counts their peaks were computed from, and each then stores the peak and hands
	 * back to state 4 for the next fall.
	 */
	private void drawframe_fish_pre_modeview5(){
		if(m_animotion_state == 0 || m_animotion_state == 1 || m_animotion_state == 2){
			m_animotion_cur_frame++;
			if(m_animotion_state == 0){
				m_animotion_angleoffset =  (m_animotion_cur_frame*0.4f - m_animotion_velocity*m_animotion_cur_frame*m_animotion_cur_frame/2);
			}else if(m_animotion_state == 1){
				m_animotion_angleoffset =  (m_animotion_cur_frame*0.3f - m_animotion_velocity*m_animotion_cur_frame*m_animotion_cur_frame/2);
			}else if(m_animotion_state == 2){
				m_animotion_angleoffset =  (m_animotion_cur_frame*0.25f - m_animotion_velocity*m_animotion_cur_frame*m_animotion_cur_frame/2);
			}//similar to uniform acceleration of motion.				 
			if(m_animotion_angleoffset > yAngleOffset){
				m_animotion_angleoffset = yAngleOffset;
			}
			yAngle = m_yAngle_state4 + m_animotion_angleoffset; 
			target_y = (float)(Math.tan(yAngle*Math.PI/180)*0.5);
			if(m_animotion_cur_frame >= m_animotion_state1_total_frame && m_animotion_state==0){ 
				m_cur_modeview_state = 4; // to the showing steps.
				m_animotion_cur_frame = 0;
				m_animotion_state = 1;
				m_animotion_yAngleInit = yAngle;
			}
			else if(m_animotion_cur_frame >= m_animotion_state2_total_frame && m_animotion_state==1){ 
				m_cur_modeview_state = 4; // to the showing steps.
				m_animotion_cur_frame = 0;
				m_animotion_state = 2;
				m_animotion_yAngleInit = yAngle;
			}else if(m_animotion_cur_frame >= m_animotion_state3_total_frame && m_animotion_state==2){ 
				m_cur_modeview_state = 4; // to the showing steps.
				m_animotion_cur_frame = 0;
				m_animotion_state = 3;
				m_animotion_yAngleInit = yAngle;
			}
		}
	}
	
	/**
	 * Applies the state-6 steps once per frame; after m_resizetoball_steps frames the stepped
	 * values sit at the state-0 pose (tilt and spin 0, field of view 30), and the view returns to
	 * state 0.
	 */
	private void drawframe_fish_pre_modeview6(){
		cur_persitive_radius -= m_Persitive_state6_strip;
		_eyePosition_z+=m_zEye_state6_strip;
		_eyePosition_y+=m_yEye_state6_strip;
		target_y+=m_yTarget_state6_strip;
		yAngle+=m_yAngle_state4_strip;
		zAngle+=m_zAxis_state6_strip;
		m_yAngle_state4_steps++;
		if(m_yAngle_state4_steps >= m_resizetoball_steps)
		{
			bResizetoBall = false;
			m_cur_modeview_state = 0;
		}
	}
	
	/**
	 * Linear move from the state-0 pose to the panorama pose over m_state0to5steps frames,
	 * followed by the free view.
	 */
	private void drawframe_fish_pre_modeview7()
	{
		cur_persitive_radius += m_Persitive_state7_strip;
		_eyePosition_z+=m_zEye_state7_strip;
		_eyePosition_y+=m_yEye_state7_strip;
		target_y+=m_yTarget_state7_strip;
		yAngle+=m_yAngle_state7_strip;
		m_state7_steps++;
		if(m_state7_steps >= m_state0to5steps)
		{
			m_cur_modeview_state = 5;
		}
	}
	
	
	
	/**
	 * Advances tilt by a fixed step and rebuilds eye, field of view and target with the same r
	 * mapping as the state-1 drag; the last frame sets tilt to exactly m_yAngle_state4 and enters
	 * state 5.
	 */
	private void drawframe_fish_pre_modeview8()
	{
		float r;
		m_state8_cur_steps++;
		yAngle += m_yAngle_strip_state8;
		if(m_state8_cur_steps >= m_state8_allsteps)
		{
			m_cur_modeview_state = 5;
			yAngle = m_yAngle_state4;
		}
		r =  (m_zEye_init_pos -m_zEye_last_pos)*(yAngle)/(m_last_look_radius);
		m_z_pos = m_zEye_init_pos - r;
		_eyePosition_z =m_z_pos;
		_eyePosition_y = (float)(r*Math.tan(m_init_last_radius*Math.PI/180));//y;
		// The field of view is linear in r: 30 at r = 0 and 60 at the full eye travel, for example
		// 45 halfway.
		cur_persitive_radius = init_persitive_radius+r*(persitive_radius - init_persitive_radius)/(m_zEye_init_pos-m_zEye_last_pos);
	
		target_y = (float)(Math.tan(yAngle*Math.PI/180)*0.5);
		
		if(_eyePosition_y > m_yEye_last_pos)
			_eyePosition_y = m_yEye_last_pos;
		if(cur_persitive_radius > persitive_radius )
			cur_persitive_radius = persitive_radius;
		// At the final tilt r equals the whole eye travel, so any overshoot is snapped to the
		// panorama pose.
		if(_eyePosition_z < m_zEye_last_pos)
		{
			_eyePosition_z = m_zEye_last_pos;
			_eyePosition_y = m_yEye_last_pos;
			cur_persitive_radius = persitive_radius;
		}
	}
	/**
	 * From states 0 to 2 it first animates to the panorama; in every state it then enables spin
	 * inertia with cruise set, which the inertia step turns into a constant spin of -0.1 degrees
	 * per frame until a touch clears cruise.
	 */
	public void startCruise(){
		if(m_cur_modeview_state == 0 || m_cur_modeview_state == 1 || m_cur_modeview_state == 2){
			m_cur_modeview_state = 8;
			m_state8_allsteps = 40;
			m_state8_cur_steps = 0;
			m_yAngle_strip_state8 = (m_yAngle_state4 - yAngle)/m_state8_allsteps;
		}
		isCruise = true;
		b_zAngle_inertia = true;
	}
	
	/**
	 * For the first m_state8_ztotal_frame frames, spin speed is start + acceleration*frame; after
	 * that the last speed is kept, so a fling keeps turning at about ±0.4 degrees per frame until
	 * a press, a return to the ball or a release without spin clears the flag.
	 */
	private void drawframe_fish_pre_inertia(){
		if(b_zAngle_inertia){
			if(m_state8_zcur_frame < m_state8_ztotal_frame){
				m_state8_zcur_frame++;
				if(b_zAngle_inertia && m_acceleration_z_angle!= 0){
					m_cur_speed_z_angle = m_init_speed_z_angle + m_acceleration_z_angle*m_state8_zcur_frame;
				}
			}
			if(isCruise){
				m_cur_speed_z_angle = -0.1f;
			}
			if( m_cur_speed_z_angle != 0){
				zAngle += m_cur_speed_z_angle;
				if(zAngle >= 360)
					zAngle -= 360;
				if(zAngle < -360)
					zAngle += 360;
			}
		}
		// Tilt inertia is skipped during the bounce; its speed grows for m_state8_ytotal_frame
		// frames, for example from a start of 1.5 with acceleration 0.25/15 to about 1.75 at frame
		// 15. It stops once tilt leaves [0, m_yAngle_state4], and tilt is clamped to that edge.
		if(b_yAngle_inertia && !m_animotion){
			if(m_state8_ycur_frame < m_state8_ytotal_frame){
				m_state8_ycur_frame++;
				if(b_yAngle_inertia && m_acceleration_y_angle!= 0){
					m_cur_speed_y_angle = m_init_speed_y_angle + m_acceleration_y_angle*m_state8_ycur_frame;
				}
			}
			if( m_cur_speed_y_angle != 0){
				yAngle += m_cur_speed_y_angle;
				if(yAngle < 0 || yAngle > m_yAngle_state4){
					b_yAngle_inertia = false;	
					if(yAngle < 0){
						yAngle = (float)0;
					}
					if(yAngle > m_yAngle_state4){
						yAngle = m_yAngle_state4;
					}
				}
				_eyePosition_y = (float)(-_eyePosition_z* Math.tan(yAngle*Math.PI/(180)));
				target_y = (float)(Math.tan(yAngle*Math.PI/180)*0.5);
			}
		}
	}
	
}
