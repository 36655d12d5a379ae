/*
 * Renders a YUV 4:2:0 fisheye video frame onto a mesh taken from FishEyeVertices with OpenGL ES
 * 2.0 and lets touch gestures move a virtual camera around it. Frame data enters through render,
 * which copies the three planes into direct buffers under the same lock onDrawFrame holds.
 * onDrawFrame then advances the camera state machine and any inertia, uploads the planes as three
 * luminance textures, builds a projection*view matrix from the camera fields and draws the mesh.
 * The touch, pinch and double-tap listeners only set target values and per-frame step sizes, which
 * the draw thread applies over later frames. init must run before frames can be copied or drawn,
 * and the camera defaults in initPos are set only when getFishEyeOnTouchListener is first called.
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

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import vv.playlib.FishEyeInfo;
import vv.playlib.render.GraphicsUtil;

public class VideoRenderCylinder2 extends FishEyeVideoRender{

    /**
     * One GL texture name per plane, generated in onSurfaceCreated and refilled from the matching
     * ByteBuffer on every frame by setupTextuers.
     */
    private int[] yTextureNames;
    private int[] uTextureNames;
    private int[] vTextureNames;
    /**
     * Direct buffers sized in init: dataLength bytes for Y and a quarter of that each for U and V,
     * so a 1280x720 frame takes 921600 and 230400 bytes. render rewinds each one after copying so
     * the next upload reads from byte 0.
     */
    private ByteBuffer  yBuffer;
    private ByteBuffer  uBuffer;
    private ByteBuffer  vBuffer;

    private int mProgramObject; 		
    private int mPositionLoc; 		
    private int mTexCoordLoc; 		
    private int _projectionUniform;

    /**
     * Projection, view (look-at plus rotations) and their product are all rebuilt from scratch in
     * onDrawFrame, so only the scalar camera fields carry state from one frame to the next.
     */
    private float[] mProjectMatrix = new float[16];
    private float[] mCurrMatrix = new float[16];
    private float[] mMVPMatrix = new float[16];

    private int dataLength;


    private int yTexture;
    private int uTexture;
    private int vTexture;

    private float f_playview_ratio;//播放界面屏幕宽高比
    
    private float _eyePosition_x, _eyePosition_y, _eyePosition_z; //视点
    private float up_x, up_y, up_z;	/*视线方向*/
    private float f_near;//眼睛到近平面的距离
    private float eyezstrip;
    private float yAngle,xAngle,zAngle;	/*models绕x轴旋转的角度*/
    private float yAngleOffset;
    private float z_angle_offset;//z轴滑动距离
    private float m_yAngle_state4;   /*视点进入状态4视线角度*/
    private float m_xAngle_state4;   /*视点进入状态4视线角度*/
    /**
     * Unchanged copies of the mesh taken in init before it is reshaped; states 6 and 8 blend the
     * live vertices relative to baseVetex.
     */
    private float[] baseTexture;
    private float[] baseVetex;
    private float target_x,target_y,target_z;//视线终点
    private float ballRadius;
    private float persitive_radius; //视点透视角度
    private float cur_persitive_radius; //视点透视角度
    private float m_Persitive_state6_strip; //视点透视角度 ，状态6变化步长
    private float m_Persitive_state7_strip; //视点透视角度 ，状态7变化步长
    private float m_zEye_state6_strip;//视点z位置  ，状态6变化步长
    private  float m_zEye_state7_strip;//视点z位置  ，状态7变化步长
    private  float m_yEye_state6_strip;//视点y位置  ，状态6变化步长
    private  float m_yEye_state7_strip;//视点y位置  ，状态7变化步长
    private  float m_yAngle_state4_strip;//视线角度大小  ，状态4、6变化步长
    private  float m_yAngle_state7_strip;//视线角度大小  ，状态7变化步长
    private  float m_zAxis_state6_strip;//z轴旋转角度  ，状态6变化步长
    private  float m_xAngle_state6_strip;//视线角度大小  ，状态6变化步长
    private  float m_xAngle_state8_strip;//视线角度大小  ，状态8变化步长
    private float m_yTarget_state6_strip;//视线终点y位置  ，状态6变化步长
    private float m_yTarget_state7_strip;//视线终点y位置  ，状态7变化步长
    private float m_last_look_radius;
    private float m_zEye_init_pos_pre_change;

    private float m_zEye_init_pos;//初始位置
    private float m_yEye_init_pos;//初始位置
    private float m_yTarget_init_pos;//初始位置
    private float m_zTarget_init_pos;//初始位置
    private float xAngle_init_pos;//初始位置
    private float xAngle_pre_change;

    /**
     * Camera state, advanced once per frame: 0 initial view, 8 double-tap transition from 0 to 5
     * over m_state8_allsteps frames, 5 free look, 4 spring back after yAngle passed
     * m_yAngle_state4 (and the falling halves of the bounce), 6 return to the state 0 pose over
     * m_resizetoball_steps frames, 7 transition toward the state 5 pose over m_state0to5steps
     * frames.
     */
    private int m_cur_modeview_state = 0,m_state0to5steps,m_resizetoball_steps,m_resizetolast_steps,m_state8_allsteps,m_state8_cur_steps;
    private boolean bResizetoBall = false;//状态4结束后是否进入状态6
    private float m_z_pos;
    private float m_yEye_last_pos;
    private float m_zEye_last_pos;
    private float m_yTarget_last_pos;
    private float m_zTarget_last_pos;
    private float m_eye_ratate_ratio,m_x_ratate_ratio,m_z_ratate_ratio;
    private float m_init_last_radius,m_acceleration_y_angle,m_acceleration_z_angle;
    /**
     * Angle in degrees passed to sin() when blending vertices in states 6 and 8; both states set
     * it to 90 on their final frame, where sin is 1 and the blend leaves the mesh unchanged.
     */
    private float m_sindu,m_sindu_strip;
    private int mViewWidth, mViewHeight;
    private float mPreviousX, mPreviousY, mCurrentX, mCurrentY;
    private float velocity_x, velocity_y;
    private float x_offset,y_offset,y_angle_offset,x_angle_offset;//x方向  y方向 滑动距离
    private boolean b_yAngle,b_zAngle,b_zAngle_inertia,b_yAngle_inertia,bFirstFrame;
    private float m_cur_speed_z_angle,m_init_speed_z_angle,m_init_speed_y_angle,m_cur_speed_y_angle;//自由滑动时当前速度
    private int m_state8_ztotal_frame,m_state8_zcur_frame,m_state8_ycur_frame,m_state8_ytotal_frame;//状态8执行的帧总数、当前帧
    private IntBuffer frameBuffer;
    private Context mContext;
    private float inertiaCount = 1.0f;
    private float m_state7_scale;//双指缩放量，1.0为100%
    private float m_init_scale;//双指缩放量，1.0为100%上次缩放量
    private float m_yAngle_strip_state8;//状态8步长
    private float m_max_yAngle;//最大角度
    private int m_screen_width,m_screen_height;
    private float curOffsetX, curOffsetY;
    /**
     * Mesh used by every state: init reshapes vetex and fills both buffers, and states 6 and 8
     * rewrite vetex and vertexBuff in place.
     */
    private FishEyeVertices fishEyeVertices;
    private int mMaxVelocity;
    private VelocityTracker mVelocityTracker;
    private FishEyeInfo fishEyeInfo;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGesture;
    private View.OnTouchListener fishEyeOnTouchListener;

    private IntBuffer renderBuffer;



    /**
     * Builds a new FishPosParam on each call holding tilt, spin and eye depth as they are at the
     * moment of the call.
     */
    public FishPosParam get_cur_param() {
        FishPosParam param = new FishPosParam();

        param.Angle_x = xAngle;
        param.Angle_z = zAngle;
        param.eyez_pos = _eyePosition_z;
        return param;
    }


    /**
     * Only the double-tap detector is created here; the scale detector, the touch listener and the
     * camera defaults from initPos wait until getFishEyeOnTouchListener is first called.
     */
    public VideoRenderCylinder2(Context context, FishEyeInfo finfo) {
        super(context, finfo);

        mContext = context;
        mGestureDetector = new GestureDetector(m_context,new sfvGestrue());
        fishEyeInfo = finfo;
        fishEyeVertices = new FishEyeVertices();
    }

    /**
     * Returns at once while inited is true, so sizes are fixed by the first call. height comes
     * from vheight but width from fwidth, and the Y plane is width*height bytes: fwidth 1920 and
     * vheight 1080 give 2073600 bytes and 518400 for each chroma plane.
     */
    public void init(int vwidth, int vheight, int fwidth, int fheight) {
        if (inited) {
            return;
        }

        height = vheight;
        width = fwidth;
        dataLength = width * height;
        ydata = new byte[dataLength];
        udata = new byte[dataLength/4];
        vdata = new byte[dataLength/4];

        // The copies are taken before the loops below rewrite the live arrays, so baseVetex keeps
        // the original mesh for the hypot calculation and for later blending.
        baseTexture = fishEyeVertices.texture.clone();
        baseVetex = fishEyeVertices.vetex.clone();

        // Each u is squeezed into the picture between the left and right offsets, with the padding
        // fwidth-vwidth also removed, and each v into the picture between the top and bottom
        // offsets. Example: vwidth and fwidth 1000 with both x offsets 100 give u' = u*0.8 + 0.1,
        // so u 0 maps to 0.1 and u 1 to 0.9.
        for (int i = 0; i < fishEyeVertices.texture.length; i += 2){
            fishEyeVertices.texture[i] = fishEyeVertices.texture[i] * (vwidth - fishEyeInfo.main_x1_offsize - fishEyeInfo.main_x2_offsize - (fwidth - vwidth)) /  vwidth + fishEyeInfo.main_x1_offsize / (float) vwidth;//去除2边黑边的影响
            fishEyeVertices.texture[i+1] = fishEyeVertices.texture[i+1] * (vheight - fishEyeInfo.main_y1_offsize - fishEyeInfo.main_y2_offsize) /  (float) vheight + fishEyeInfo.main_y1_offsize / (float) vheight;//去除2边黑边的影响
        }

        // Moves each vertex to distance 0.5 from the z axis along its own direction in the x/y
        // plane and shifts z by 0.249050. A base vertex at (0.3, 0.4) has hypot 0.5 and stays at
        // (0.3, 0.4); one at (0.6, 0.8) has hypot 1 and also lands at (0.3, 0.4).
        for (int i = 0; i < fishEyeVertices.vetex.length; i += 3){
            fishEyeVertices.vetex[i] = 0.5f * baseVetex[i];
            fishEyeVertices.vetex[i+1] = 0.5f * baseVetex[i+1];
            fishEyeVertices.vetex[i] = fishEyeVertices.vetex[i] / (float) Math.hypot(baseVetex[i], baseVetex[i+1]);
            fishEyeVertices.vetex[i+1] = fishEyeVertices.vetex[i+1] / (float) Math.hypot(baseVetex[i], baseVetex[i+1]) ;
            fishEyeVertices.vetex[i+2] = baseVetex[i+2] + 0.249050f;
        }


        // glVertexAttribPointer reads from direct, native-order float buffers; the size is four
        // bytes per float, and the position is rewound so drawing starts at the first vertex.
        fishEyeVertices.textureBuff = ByteBuffer.allocateDirect(4 * fishEyeVertices.texture.length).order(ByteOrder.nativeOrder()).asFloatBuffer();
        fishEyeVertices.textureBuff.put(fishEyeVertices.texture);
        fishEyeVertices.textureBuff.position(0);

        fishEyeVertices.vertexBuff = ByteBuffer.allocateDirect(4 * fishEyeVertices.vetex.length).order(ByteOrder.nativeOrder()).asFloatBuffer();
        fishEyeVertices.vertexBuff.put(fishEyeVertices.vetex);
        fishEyeVertices.vertexBuff.position(0);
        fishEyeVertices.vertexBuff.limit();


        // Sized like the arrays above, a full Y plane and two quarter-size chroma planes, because
        // render copies whole planes into them.
        yBuffer = GraphicsUtil.makeByteBuffer(dataLength);
        uBuffer = GraphicsUtil.makeByteBuffer(dataLength/4);
        vBuffer = GraphicsUtil.makeByteBuffer(dataLength/4);

        // Gives depth storage at frame size to the renderbuffer left bound by onSurfaceCreated, if
        // that has run; like every GL call here it needs the GL context current on the calling
        // thread.
        GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, width, height);

        inited = true;
    }

    /**
     * Copies one frame's planes under the lock onDrawFrame also takes, so a draw never uploads a
     * partly copied frame. The buffers are created in init, so init has to come first.
     */
    public void render(byte[]ydata, byte[]udata , byte[]vdata) {
        synchronized (this) {
            yBuffer.put(ydata);
            yBuffer.position(0);
            uBuffer.put(udata);
            uBuffer.position(0);
            vBuffer.put(vdata);
            vBuffer.position(0);
        }

    }

    /**
     * Creates this context's GL objects: a framebuffer with a renderbuffer as its colour
     * attachment, the YUV program and three texture names. The framebuffer is unbound again
     * straight away, so drawing goes to the default surface, and a failed completeness check is
     * only logged.
     */
    public void onSurfaceCreated(GL10 gl, EGLConfig eglconfig) {

        //建立FBO
        frameBuffer = IntBuffer.allocate(1);
        renderBuffer = IntBuffer.allocate(1);
        GLES20.glEnable(GLES20.GL_TEXTURE_2D);
        GLES20.glGenFramebuffers(1, frameBuffer);
        GLES20.glGenRenderbuffers(1, renderBuffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.get(0));
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderBuffer.get(0));
        GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_RENDERBUFFER, renderBuffer.get(0));
        if (GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER) != GLES20.GL_FRAMEBUFFER_COMPLETE) {//判断是否成功建立了帧缓冲区对象
            Log.e("DEBUG","gl frame buffer status != frame buffer complete");
        }
        //切回到默认的帧缓冲区
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // A mask of 0 selects no buffers, so this call clears nothing.
        GLES20.glClear(0);

        //FBO建立结束
        // 建立图片渲染工具

        mProgramObject = OPENGLUtils.loadProgram(SHADER_VERTEX, SHADER_FRAGMENT);
        mPositionLoc = GLES20.glGetAttribLocation(mProgramObject, "a_position");
        mTexCoordLoc = GLES20.glGetAttribLocation(mProgramObject, "a_texCoord");
        GLES20.glEnable(GLES20.GL_TEXTURE_2D);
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

        _projectionUniform  = GLES20.glGetUniformLocation(mProgramObject,"Projection");

        // onDrawFrame rebuilds this matrix each frame, so the value set here only matters until
        // the first draw.
        Matrix.setIdentityM(mProjectMatrix, 0);
        Matrix.perspectiveM(mProjectMatrix,0, cur_persitive_radius, f_playview_ratio, f_near, 10.0f);

    }
    
    /**
     * The Projection uniform receives the full projection*view product from onDrawFrame, so
     * positions go straight from mesh space to clip space.
     */
    private static final String SHADER_VERTEX =
            " attribute vec4 a_position;\n"
                    + "attribute vec2 a_texCoord;\n"
                    + "varying vec2 v_texCoord;\n"
                    + "uniform mat4 Projection;\n"
                    + "void main()\n"
                    + "{\n"
                    + "gl_Position = Projection*a_position;\n"
                    + "v_texCoord = a_texCoord;\n"
                    + "}\n";

    /**
     * Paints black every fragment whose v lies outside 0..1; elsewhere the Y, U and V samples are
     * converted to RGB with BT.601 limited-range coefficients, after removing the 16/255 luma
     * offset and centring chroma at 0.5.
     */
    private static final String SHADER_FRAGMENT =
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

    /**
     * The aspect ratio is read on every draw, so a resize takes effect on the next frame; a
     * 1080x1920 portrait view gives 0.5625.
     */
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mViewWidth = width;
        mViewHeight = height;
        f_playview_ratio = mViewWidth / (float)mViewHeight;
        GLES20.glViewport(0, 0, mViewWidth, mViewHeight);
    }

    /**
     * Each frame first lets the active state and any inertia move the camera fields, then uploads
     * the planes and draws with a matrix built from those fields, so the picture always reflects
     * this frame's step. State 5 runs its step only while m_animotion is set, and states 0 and 5
     * are otherwise moved only by touch and inertia.
     */
    public void onDrawFrame(GL10 gl) {

        synchronized (this) {
            if (!inited) {
                return;
            }

            if (m_cur_modeview_state == 4) {
                drawframe_fish_pre_modeview4();
            }
            if (m_cur_modeview_state == 5 && m_animotion) {
                drawframe_fish_pre_modeview5();
            }
            if (m_cur_modeview_state == 6) {
                drawframe_fish_pre_modeview6();
            }
            if (m_cur_modeview_state == 7) {
                drawframe_fish_pre_modeview7();
            }
            if (m_cur_modeview_state == 8) {
                drawframe_fish_pre_modeview8();
            }
            // Inertia runs after the state step in every state; the touch and double-tap handlers
            // clear its flags when they start states 6 or 8.
            drawframe_fish_pre_inertia();


            setupTextuers();

            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear( GLES20.GL_COLOR_BUFFER_BIT);

            // Field of view is cur_persitive_radius degrees, 45 in state 0 and 60 in free look,
            // with the far plane fixed at 10.
            Matrix.setIdentityM(mProjectMatrix, 0);

            Matrix.perspectiveM(mProjectMatrix,0, cur_persitive_radius, f_playview_ratio, f_near, 10.0f);

            Matrix.setIdentityM(mCurrMatrix, 0);
            // Eye and target x are fixed at 0, so the camera moves only in the y/z plane; sideways
            // turning comes from the z rotation below.
            Matrix.setLookAtM(mCurrMatrix, 0,
                0.0f, _eyePosition_y, _eyePosition_z,
                0.0f, target_y, target_z,
                up_x, up_y, up_z);

            // rotateM post-multiplies, so a vertex is spun by -zAngle about z first, then passes a
            // zero-angle turn about y that changes nothing, then is tilted by -xAngle about x (90
            // at start), and only then goes through the look-at.
            Matrix.rotateM(mCurrMatrix, 0, -xAngle, 1.0f, 0, 0);
            Matrix.rotateM(mCurrMatrix, 0, 0, 0, 1.0f, 0);
            Matrix.rotateM(mCurrMatrix, 0, -zAngle, 0, 0, 1.0f);
            Matrix.multiplyMM(mMVPMatrix, 0, mProjectMatrix, 0, mCurrMatrix, 0);
            GLES20.glUniformMatrix4fv(_projectionUniform , 1, false, mMVPMatrix, 0);//Sets the matrix data for a uniform variable called by name
            fishEyeVertices.vertexBuff.position(0);
            GLES20.glVertexAttribPointer(mPositionLoc, 3, GLES20.GL_FLOAT, false, 0, fishEyeVertices.vertexBuff);
            fishEyeVertices.textureBuff.position(0);
            GLES20.glVertexAttribPointer(mTexCoordLoc, 2, GLES20.GL_FLOAT, false, 0, fishEyeVertices.textureBuff);

            GLES20.glEnableVertexAttribArray(mPositionLoc);
            GLES20.glEnableVertexAttribArray(mTexCoordLoc);

            // State 0 skips the fan (the first vertexNums_0 vertices) and starts the strip 584
            // vertices in; every other state draws the fan and the whole strip.
            if (m_cur_modeview_state == 0) {
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, fishEyeVertices.vertexNums_0 + 584, fishEyeVertices.vertexNums_1 - 584);
            } else {
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, fishEyeVertices.vertexNums_0);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, fishEyeVertices.vertexNums_0, fishEyeVertices.vertexNums_1);
            }
        }




    }

    /**
     * Re-specifies all three textures from the plane buffers each frame: Y at width x height, U
     * and V at width/2 x height/2, matching the quarter-size buffers from init. Each sampler
     * uniform is pointed at the unit its texture was bound to, 0, 1 and 2.
     */
    private void setupTextuers() {

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yTextureNames[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, yBuffer);    
        // Linear filtering without mipmaps plus clamp-to-edge wrapping keep a texture of any size
        // complete under OpenGL ES 2.0.
        GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        
        GLES20.glUniform1i(yTexture, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uTextureNames[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width/2, height/2, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, uBuffer);

        GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glUniform1i(uTexture, 1);
        
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, vTextureNames[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width/2, height/2, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, vBuffer
        );

        GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glUniform1i(vTexture, 2);


    }




    /**
     * Sets every camera default and step count. It runs only from the first
     * getFishEyeOnTouchListener call, so until then these fields keep Java defaults such as
     * cur_persitive_radius 0, and it reads width and height from init, which must have run for the
     * rotate ratios to be finite.
     */
    private void initPos() {


        m_animotion_state1_total_frame = 8;
        m_animotion_state2_total_frame = 4;
        m_animotion_state3_total_frame = 2;

        m_init_scale = m_last_eye_scale = m_cur_eye_scale = m_state7_scale = 1.0f;

        bFirstFrame = false;
        // Frame counts: 20 for states 7 and 6, 10 for the state 4 spring back, 40 for spin inertia
        // and 15 for look inertia.
        m_state0to5steps = 20;
        m_resizetoball_steps = 20;
        m_resizetolast_steps = 10;
        m_state8_ztotal_frame = 40;
        m_state8_ytotal_frame = 15;
        m_max_yAngle = 110;

        m_screen_width = width;
        m_screen_height = height;
        // Degrees per pixel of drag: for a 1920x1080 frame, 90/1920 ≈ 0.047 for vertical drags on
        // xAngle or yAngle and 90/1080 ≈ 0.083 for horizontal drags on zAngle.
        m_x_ratate_ratio = 90.0f / m_screen_width;
        m_z_ratate_ratio = 90.0f / m_screen_height;
        m_eye_ratate_ratio = 2.0f / m_screen_height;
        m_cur_modeview_state= 0;
        
        zAngle = 0.0f;
        yAngle = 0.0f;

        eyezstrip = 0.02f;
        
        f_near = 0.02f;
        
        m_z_pos = 0.0f;
        
        up_x = 0.0f;
        up_y = 1.0f;
        up_z = 0.0f;

        // persitive_radius 60 is the free-look field of view and 45 the initial one;
        // m_last_look_radius = 90 - 60/2 = 60 becomes m_yAngle_state4, the yAngle where free look
        // stops and spring back begins.
        ballRadius = 180;
        persitive_radius = 60;//铺满整个屏幕进行透视:屏幕宽高比,水平方向能透视ballRadius角度的物体
        init_persitive_radius = 45;
        cur_persitive_radius = init_persitive_radius;

        m_last_look_radius = 90 - persitive_radius / 2;

        m_yAngle_state4 = m_last_look_radius;
        m_xAngle_state4 = 0.0f;

        // Initial pose: tilt 90, eye at z 0.5 looking at z -0.5 along the axis.
        xAngle_init_pos = 90.0f;
        m_zEye_init_pos = 0.5f;
        m_yEye_init_pos = 0.0f;
        m_yTarget_init_pos = 0.0f;
        m_zTarget_init_pos = -0.5f;
        
        xAngle = xAngle_init_pos;
        _eyePosition_x = 0.0f;
        _eyePosition_y = m_yEye_init_pos;
        _eyePosition_z = m_zEye_init_pos;
        target_x = 0.0f;
        target_y = m_yTarget_init_pos;
        target_z = m_zTarget_init_pos;

        // With ballRadius 180 these cosines are of 90 degrees, so the free-look eye z and y come
        // out as essentially 0, the free-look target y is 0.5*tan(60°) ≈ 0.866, and
        // m_init_last_radius comes out near 0.
        m_zEye_last_pos = (float) (-0.5f * Math.cos(Math.PI * ballRadius / 360));
        m_yEye_last_pos = (float) (0.5f * Math.cos(Math.PI * ballRadius / 360) * Math.tan(Math.PI * m_last_look_radius / 180));
        m_zTarget_last_pos = -0.5f;
        m_yTarget_last_pos = (float) (0.5f * Math.tan(Math.PI * m_last_look_radius / 180));
        m_init_last_radius = (float) Math.atan(m_yEye_last_pos/(m_zEye_init_pos-m_zEye_last_pos));

        curVelocityX = 0;
        curVelocityY = 0;

        m_sindu = 0.0f;
    }

    /**
     * Obtains one tracker per gesture and reads the system fling maximum that caps the velocity
     * computed at ACTION_UP; every event is added so the lift-off speed can be computed.
     */
    private void acquireVelocityTracker(MotionEvent event) {
        if (mVelocityTracker == null) {
            ViewConfiguration.get(m_context);
            mMaxVelocity = ViewConfiguration.getMaximumFlingVelocity();
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    /**
     * Called after the velocity is read at ACTION_UP; nulling the field makes the next gesture
     * obtain a fresh tracker.
     */
    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * The first call creates the scale detector, resets the camera through initPos and builds the
     * listener; later calls hand back the same listener and reset nothing.
     */
    @Override
    public View.OnTouchListener getFishEyeOnTouchListener() {
        if (fishEyeOnTouchListener == null) {
            mScaleGesture = new ScaleGestureDetector(m_context, sfvScaleGestrue);
            initPos();
            fishEyeOnTouchListener = new FishEyeOnTouchListener();
        }
        return fishEyeOnTouchListener;
    }

    private float m_animotion_state0_total_frame;
    private float m_animotion_state1_total_frame,m_animotion_state2_total_frame,m_animotion_state3_total_frame;
    private float m_animotion_state1_tota2_frame,m_animotion_state1_tota3_frame;
    private float m_animotion_velocity;
    private int m_state7_steps,m_yAngle_state4_steps;
    private  float m_animotion_yAngleInit;
    private  int m_animotion_cur_frame = 0;
    private boolean m_animotion = false;
    private  int m_animotion_state = 0;
    private  float m_animotion_angleoffset;//动画幅度
    private float curVelocityX, curVelocityY;//当前速度
    private float init_persitive_radius;
    /**
     * isChangeMode treats any value other than -1 as a change in progress; it starts at -1.
     */
    private int m_playmode_in_changing = -1;
    /**
     * Returns true only when no change is flagged and the camera is in state 0. If a change is
     * flagged it returns false with no side effects; otherwise it stops both inertias and starts
     * state 6 toward the state 0 pose, so a later call returns true once those frames finish.
     * Example: yAngle 40 gives a step of -40/20 = -2 per frame.
     */
    public boolean isChangeMode(){

        if(m_playmode_in_changing != -1||m_cur_modeview_state == 0)return m_playmode_in_changing == -1&&m_cur_modeview_state == 0;

        b_zAngle_inertia = false;
        b_yAngle_inertia = false;

        m_cur_modeview_state = 6;
        m_yAngle_state4_steps = 0;
        m_yAngle_state4_strip = -yAngle/m_resizetoball_steps;
        m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/m_resizetoball_steps;
        m_yEye_state6_strip = (m_yEye_init_pos -_eyePosition_y)/m_resizetoball_steps;
        m_yTarget_state6_strip = (m_yTarget_init_pos -target_y)/m_resizetoball_steps;
        m_zAxis_state6_strip = -zAngle/m_resizetoball_steps;
        m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/m_resizetoball_steps;
        m_sindu_strip = 90.0f/m_resizetoball_steps;
        m_xAngle_state6_strip = (xAngle_init_pos -xAngle)/m_resizetoball_steps;
        return  false;
    }

    /**
     * Spring back toward m_yAngle_state4. Without animation yAngle moves linearly for
     * m_resizetolast_steps frames, so releasing at 100 with a limit of 60 steps -4 per frame for
     * 10 frames. With m_animotion set, the falling phase chosen by m_animotion_state runs instead.
     */
    private void drawframe_fish_pre_modeview4() {

        if (!m_animotion) {

            yAngle += m_yAngle_state4_strip;
            // The target sits on the plane z = -0.5 at height 0.5*tan(yAngle). Past 90 degrees tan
            // turns negative, so the target moves to the plane y = 0.5 with z from tan(yAngle-90),
            // and up_y flips to -1 once yAngle exceeds 90.
            target_y = (float) (0.5f * Math.tan(Math.PI * yAngle / 180));
            if (target_y < 0){
                target_y = 0.5f;
                target_z = (float) (0.5f * Math.tan(Math.PI * (yAngle - 90.0f) / 180));
            } else {
                target_z = -0.5f;
            }
            if (yAngle > 90) {
                up_y = -1.0f;
            } else {
                up_y = 1.0f;
            }
            m_yAngle_state4_steps ++;
            // After the last step the state becomes 5, unless the release reached m_max_yAngle, in
            // which case it chains straight into state 6. Here 90/m_resizetoball_steps is integer
            // division and gives 4; m_xAngle_state6_strip was already set at ACTION_UP.
            if ((m_yAngle_state4_steps >= m_resizetolast_steps)) {
                m_cur_modeview_state = 5;
                if (bResizetoBall) {
                    //继续缩回到球形
                    m_cur_modeview_state = 6;
                    m_yAngle_state4_steps = 0;
                    m_sindu_strip = 90/m_resizetoball_steps;
                    m_yAngle_state4_strip = -yAngle/m_resizetoball_steps;
                    m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/m_resizetoball_steps;
                    m_yEye_state6_strip = (m_yEye_init_pos -_eyePosition_y)/m_resizetoball_steps;
                    m_yTarget_state6_strip = (m_yTarget_init_pos -target_y)/m_resizetoball_steps;
                    m_zAxis_state6_strip = -zAngle/m_resizetoball_steps;
                    m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/m_resizetoball_steps;
                }
            }

        } else {

            ///状态机控制动画步骤
            if (m_animotion_state == 0  ) {
                // Phase 0 drops yAngle from the release angle by f²/25*v/2, which is f²/5 with v =
                // 10, capped at yAngleOffset. Release at 80 with limit 60 gives offset 20 and
                // (int)(5*sqrt(4))+1 = 11 frames; frame 10 already reaches 100/5 = 20.
                m_animotion_cur_frame ++;
                if (m_animotion_cur_frame >= m_animotion_state0_total_frame) {
                    m_animotion_angleoffset =  yAngleOffset;
                }else{
                    m_animotion_angleoffset = (m_animotion_cur_frame * m_animotion_cur_frame) / (5.0f * 5.0f) * m_animotion_velocity/2.0f;
                    if(m_animotion_angleoffset > yAngleOffset)
                        m_animotion_angleoffset = yAngleOffset;
                }
                yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
                target_y = (float) (0.5f * Math.tan(Math.PI * yAngle / 180));
                if (target_y < 0){
                    target_y = 0.5f;
                    target_z = (float) (0.5f * Math.tan(Math.PI * (yAngle - 90.0f) / 180));
                } else {
                    target_z = -0.5f;
                }
                if (yAngle > 90) {
                    up_y = -1.0f;
                } else {
                    up_y = 1.0f;
                }
                // Hands over to state 5 for the first overshoot: deceleration (8*0.4-8*0.2)*2/64 =
                // 0.05 with starting speed 0.4 peaks at 8*0.2 = 1.6 degrees on frame 8.
                // m_animotion_state stays 0 so state 5 knows which speed to use.
                if (m_animotion_cur_frame >= m_animotion_state0_total_frame) {
                    m_cur_modeview_state = 5;
                    m_animotion_cur_frame = 0;
                    m_animotion_velocity = (m_animotion_state1_total_frame * 0.4f - m_animotion_state1_total_frame * 0.2f) * 2 / (m_animotion_state1_total_frame * m_animotion_state1_total_frame);
                    yAngleOffset = m_animotion_state1_total_frame * 0.2f;
                }
            }
            // Phases 1 to 3 bring yAngle back down from each peak by f²*v/2 (with v 0.05, 1.6
            // after 8 frames), then set up the next, smaller overshoot: 4*0.2 = 0.8 degrees over 4
            // frames, then 2*0.2 = 0.4 over 2 frames.
            if (m_animotion_state == 1) {
                m_animotion_cur_frame ++;
                if (m_animotion_cur_frame > m_animotion_state1_total_frame) {
                    m_animotion_angleoffset = yAngleOffset;
                }else{
                    m_animotion_angleoffset = m_animotion_cur_frame * m_animotion_cur_frame * m_animotion_velocity/2.0f;
                    if (m_animotion_angleoffset > yAngleOffset)
                        m_animotion_angleoffset = yAngleOffset;
                }

                yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
                target_y = (float) (0.5f * Math.tan(Math.PI * yAngle / 180));

                if (m_animotion_cur_frame >= m_animotion_state1_total_frame) {
                    m_cur_modeview_state = 5;
                    m_animotion_cur_frame = 0;
                    m_animotion_velocity = (m_animotion_state2_total_frame * 0.3f - m_animotion_state2_total_frame * 0.2f) * 2 / (m_animotion_state2_total_frame * m_animotion_state2_total_frame);
                    yAngleOffset = m_animotion_state2_total_frame * 0.2f;
                }

            }
            if (m_animotion_state == 2) {
                m_animotion_cur_frame ++;
                if (m_animotion_cur_frame >= m_animotion_state2_total_frame) {
                    m_animotion_angleoffset =  yAngleOffset;
                }else{
                    m_animotion_angleoffset = m_animotion_cur_frame * m_animotion_cur_frame * m_animotion_velocity/2.0f;
                    if(m_animotion_angleoffset > yAngleOffset)
                        m_animotion_angleoffset = yAngleOffset;
                }

                yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
                target_y = (float) (0.5f * Math.tan(Math.PI * yAngle / 180));

                if (m_animotion_cur_frame >= m_animotion_state2_total_frame) {
                    m_cur_modeview_state = 5;
                    m_animotion_cur_frame = 0;
                    m_animotion_velocity = (m_animotion_state3_total_frame * 0.25f - m_animotion_state3_total_frame * 0.2f) * 2 / (m_animotion_state3_total_frame * m_animotion_state3_total_frame);
                    yAngleOffset = m_animotion_state3_total_frame * 0.2f;
                }

            }

            if (m_animotion_state == 3) {
                m_animotion_cur_frame ++;
                if (m_animotion_cur_frame >= m_animotion_state3_total_frame) {
                    m_animotion_angleoffset =  yAngleOffset;
                }else{
                    m_animotion_angleoffset = m_animotion_cur_frame * m_animotion_cur_frame * m_animotion_velocity/2.0f;
                    if(m_animotion_angleoffset > yAngleOffset)
                        m_animotion_angleoffset = yAngleOffset;
                }

                yAngle = m_animotion_yAngleInit - m_animotion_angleoffset;
                target_y = (float) (0.5f * Math.tan(Math.PI * yAngle / 180));

                // The last fall ends exactly at m_yAngle_state4 (peak minus 0.4), clears
                // m_animotion and leaves the camera in free look.
                if (m_animotion_cur_frame >= m_animotion_state3_total_frame) {
                    m_animotion = false;
                    m_cur_modeview_state = 5;
                    m_animotion_cur_frame = 0;
                }
            }
        }
    }

    /**
     * Overshoot half of the bounce, reached only while m_animotion is set. yAngle rises above
     * m_yAngle_state4 by s*f - v*f²/2, with s 0.4, 0.3 or 0.25 by phase; v was chosen so this
     * equals the cap 0.2*frames on the phase's last frame (3.2 - 1.6 = 1.6 at f 8). It then
     * returns to state 4 for the next fall, recording the peak in m_animotion_yAngleInit.
     */
    private void drawframe_fish_pre_modeview5() {
        if (m_animotion_state == 0 || m_animotion_state == 1 || m_animotion_state == 2) {
            m_animotion_cur_frame ++;
            if (m_animotion_state == 0) {
                m_animotion_angleoffset = m_animotion_cur_frame * 0.4f - m_animotion_velocity * m_animotion_cur_frame * m_animotion_cur_frame / 2.0f;
            } else if (m_animotion_state == 1 ) {
                m_animotion_angleoffset = m_animotion_cur_frame * 0.3f - m_animotion_velocity * m_animotion_cur_frame * m_animotion_cur_frame / 2.0f;
            } else if (m_animotion_state == 2) {
                m_animotion_angleoffset = m_animotion_cur_frame * 0.25f - m_animotion_velocity * m_animotion_cur_frame * m_animotion_cur_frame / 2.0f;
            }

            if (m_animotion_angleoffset > yAngleOffset) {
                m_animotion_angleoffset = yAngleOffset;
            }
            yAngle = m_yAngle_state4 + m_animotion_angleoffset;
            target_y = (float) (0.5f * Math.tan(Math.PI * yAngle / 180));
            if (m_animotion_cur_frame >= m_animotion_state1_total_frame && m_animotion_state == 0) {
                m_cur_modeview_state = 4;
                m_animotion_cur_frame = 0;
                m_animotion_state = 1;
                m_animotion_yAngleInit = yAngle;
            } else if (m_animotion_cur_frame >= m_animotion_state2_total_frame && m_animotion_state == 1) {
                m_cur_modeview_state = 4;
                m_animotion_cur_frame = 0;
                m_animotion_state = 2;
                m_animotion_yAngleInit = yAngle;
            } else if (m_animotion_cur_frame >= m_animotion_state3_total_frame && m_animotion_state == 2) {
                m_cur_modeview_state = 4;
                m_animotion_cur_frame = 0;
                m_animotion_state = 3;
                m_animotion_yAngleInit = yAngle;
            }

        }
    }
    /**
     * Return to the state 0 pose: every call adds one step to field of view, eye, target, yAngle,
     * zAngle and xAngle, each step being distance/m_resizetoball_steps, so 20 calls land on the
     * initial values. The 20th call switches to state 0 and still applies its step.
     */
    private void drawframe_fish_pre_modeview6() {

        m_yAngle_state4_steps ++;
        if (m_yAngle_state4_steps >= m_resizetoball_steps) {
            bResizetoBall = false;
            m_cur_modeview_state = 0;
            m_sindu = 90;
        }else{
            m_sindu += m_sindu_strip;
        }
        // Each vertex's distance from baseVetex is multiplied by sin(m_sindu); vetex already holds
        // last frame's result, so the factors compound from frame to frame, and the final frame's
        // 90 degrees gives a factor of 1. The array is then copied into vertexBuff and rewound for
        // the draw.
        for (int i = 0; i < fishEyeVertices.vetex.length; i += 3){
            fishEyeVertices.vetex[i] = (float) (baseVetex[i] + (fishEyeVertices.vetex[i] - baseVetex[i]) * (Math.sin(m_sindu * Math.PI / 180)));
            fishEyeVertices.vetex[i+1] = (float) (baseVetex[i+1] + (fishEyeVertices.vetex[i+1] - baseVetex[i+1]) * (Math.sin(m_sindu * Math.PI / 180)));
            fishEyeVertices.vetex[i+2] = (float) (baseVetex[i+2] + (fishEyeVertices.vetex[i+2] - baseVetex[i+2]) * (Math.sin(m_sindu * Math.PI / 180)));
        }
        fishEyeVertices.vertexBuff.position(0);
        fishEyeVertices.vertexBuff.put(fishEyeVertices.vetex);
        fishEyeVertices.vertexBuff.position(0);
        cur_persitive_radius -= m_Persitive_state6_strip;
        _eyePosition_z += m_zEye_state6_strip;
        _eyePosition_y += m_yEye_state6_strip;
        target_y += m_yTarget_state6_strip;
        yAngle += m_yAngle_state4_strip;
        zAngle += m_zAxis_state6_strip;
        xAngle += m_xAngle_state6_strip;
    }
    /**
     * Adds the steps prepared in onScale for m_state0to5steps frames, moving field of view, eye
     * and target toward the free-look values and yAngle toward m_yAngle_state4, then enters state
     * 5.
     */
    private void drawframe_fish_pre_modeview7() {
        cur_persitive_radius += m_Persitive_state7_strip;
        _eyePosition_z += m_zEye_state7_strip;
        _eyePosition_y += m_yEye_state7_strip;
        target_y += m_yTarget_state7_strip;
        yAngle += m_yAngle_state7_strip;

        m_state7_steps ++;
        if (m_state7_steps >= m_state0to5steps) {
            m_cur_modeview_state = 5;
        }
    }
    /**
     * Over m_state8_allsteps frames yAngle steps toward m_yAngle_state4 and xAngle toward
     * m_xAngle_state4, while eye, target and field of view are derived from yAngle instead of
     * stepped. On the last frame both angles snap to their targets, absorbing rounding, and the
     * state becomes 5.
     */
    private void drawframe_fish_pre_modeview8() {
        m_state8_cur_steps ++;

        yAngle += m_yAngle_strip_state8;
        xAngle += m_xAngle_state8_strip;

        if (m_state8_cur_steps >= m_state8_allsteps) {
            m_cur_modeview_state = 5;
            yAngle = m_yAngle_state4;
            xAngle = m_xAngle_state4;
            cur_persitive_radius = persitive_radius;
            m_sindu = 90;
        }else{
            m_sindu += m_sindu_strip;
        }

        for (int i = 0; i < fishEyeVertices.vetex.length; i += 3){
            fishEyeVertices.vetex[i] = (float) (baseVetex[i] + (fishEyeVertices.vetex[i] - baseVetex[i]) * (Math.sin(m_sindu * Math.PI / 180)));
            fishEyeVertices.vetex[i+1] = (float) (baseVetex[i+1] + (fishEyeVertices.vetex[i+1] - baseVetex[i+1]) * (Math.sin(m_sindu * Math.PI / 180)));
            fishEyeVertices.vetex[i+2] = (float) (baseVetex[i+2] + (fishEyeVertices.vetex[i+2] - baseVetex[i+2]) * (Math.sin(m_sindu * Math.PI / 180)));
        }

        fishEyeVertices.vertexBuff.position(0);
        fishEyeVertices.vertexBuff.put(fishEyeVertices.vetex);
        fishEyeVertices.vertexBuff.position(0);

        // 4 * limit() is the byte size of the float data.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, 4 * fishEyeVertices.vertexBuff.limit(), fishEyeVertices.vertexBuff, GLES20.GL_STATIC_DRAW);

        // 视点从初始位置移动的距离
        float zOffset = (m_zEye_init_pos-m_zEye_last_pos)*yAngle/m_last_look_radius;
        // zOffset grows linearly with yAngle from 0 at yAngle 0 to the full eye travel
        // m_zEye_init_pos - m_zEye_last_pos (about 0.5) at 60 degrees. For example yAngle 30 gives
        // zOffset 0.25, eye z 0.25 and field of view 45 + 0.25*15/0.5 = 52.5.
        m_z_pos = m_zEye_init_pos - zOffset;
        _eyePosition_z = m_z_pos;
        _eyePosition_y = (float) (zOffset*Math.tan(Math.PI*m_init_last_radius/180));

        cur_persitive_radius = init_persitive_radius + zOffset * (persitive_radius - init_persitive_radius)/(m_zEye_init_pos - m_zEye_last_pos);

        target_y = (float) (0.5f * Math.tan(Math.PI * yAngle / 180));

        // These clamps stop eye y and field of view from going past their free-look values, and
        // once the eye has passed the free-look z, all three snap to the free-look values.
        if (_eyePosition_y > m_yEye_last_pos) {
            _eyePosition_y = m_yEye_last_pos;
        }
        if (cur_persitive_radius > persitive_radius) {
            cur_persitive_radius = persitive_radius;
        }
        if (_eyePosition_z < m_zEye_last_pos) {
            _eyePosition_z = m_zEye_last_pos;
            _eyePosition_y = m_yEye_last_pos;
            cur_persitive_radius = persitive_radius;
        }
    }

    /**
     * Coasting after a fling. Spin speed moves linearly from the release offset to ±0.4 degrees
     * per frame over m_state8_ztotal_frame frames and then holds, so the view keeps turning until
     * a touch-down clears b_zAngle_inertia; an offset of 6 gives acceleration (0.4-6)/40 = -0.14.
     * Look speed changes by ±0.25 over 15 frames, and the coast stops once yAngle leaves
     * 0..m_yAngle_state4, clamped to the edge it crossed.
     */
    private void drawframe_fish_pre_inertia() {
        if(b_zAngle_inertia){
            if(m_state8_zcur_frame < m_state8_ztotal_frame){
                m_state8_zcur_frame++;
                if (b_zAngle_inertia) {
                    if (m_acceleration_z_angle != 0) {
                        m_cur_speed_z_angle = m_init_speed_z_angle + m_acceleration_z_angle * m_state8_zcur_frame;
                    }
                }
            }
            if(m_cur_speed_z_angle != 0.0f){
                zAngle += m_cur_speed_z_angle;
                // Keeps zAngle between -360 and 360: reaching 360 subtracts a full turn, going
                // below -360 adds one.
                if(zAngle >= 360.0f )
                    zAngle -= 360.0f;
                if(zAngle < -360.0f )
                    zAngle += 360.0f;
            }
        }

        if(b_yAngle_inertia && !m_animotion){
            if(m_state8_ycur_frame < m_state8_ytotal_frame){
                m_state8_ycur_frame++;
                if (b_yAngle_inertia) {
                    if (m_acceleration_y_angle != 0) {
                        m_cur_speed_y_angle = m_init_speed_y_angle + m_acceleration_y_angle * m_state8_ycur_frame;
                    }
                }
            }
            if(m_cur_speed_y_angle != 0.0f){
                yAngle += m_cur_speed_y_angle;
                if (yAngle < 0 || yAngle > m_yAngle_state4) {
                    b_yAngle_inertia = false;
                    if (yAngle < 0) {
                        yAngle = 0;
                    }
                    if (yAngle > m_yAngle_state4) {
                        //4状态的Y角度
                        yAngle = m_yAngle_state4;
                    }
                }
                // In free-look the eye keeps its z (the last z, moved forward by any pinch zoom)
                // and its y follows tan(yAngle), keeping it on the line looking toward the target.
                _eyePosition_y = (float) (-_eyePosition_z * Math.tan(Math.PI*yAngle/180));
                target_y = (float) (0.5f * Math.tan(Math.PI * yAngle / 180));

            }
        }
    }

    
    /**
     * m_cur_eye_scale is the zoom of the pinch in progress, clamped to 1..9, and m_last_eye_scale
     * the zoom kept from the previous pinch.
     */
    float m_pre_scale = 0.0f;
    float m_cur_eye_scale = 0.0f;
    float m_last_eye_scale = 0.0f;
    ScaleGestureDetector.OnScaleGestureListener sfvScaleGestrue = new ScaleGestureDetector.OnScaleGestureListener() {

        // Acts only in state 5. getScaleFactor is the ratio since the previous scale event, so
        // each event adds (factor-1)*5, e.g. 1.04 adds 0.2. m_state7_scale sums the same amounts
        // to detect a change of 0.2, which is checked only while m_init_scale is exactly 1,
        // meaning no zoom is carried over from an earlier pinch.
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (m_cur_modeview_state != 5) {
                return false;
            }
            m_pre_scale = 1.0f;
            float curScale = detector.getScaleFactor();
            m_cur_eye_scale += (curScale - m_pre_scale) * 5.0f;
            m_state7_scale +=  (curScale - m_pre_scale) * 5.0f;
            if (m_init_scale == 1.0f && (m_cur_modeview_state == 5 || m_cur_modeview_state == 0)
                    && Math.abs(m_state7_scale - m_init_scale) >= 0.2f) {//操作缩放大于0.2f
                if (m_cur_modeview_state == 0 && m_state7_scale > m_init_scale) {
                    m_yAngle_state7_strip = (m_yAngle_state4 - yAngle)/m_state0to5steps;
                    m_yEye_state7_strip = (m_yEye_last_pos -_eyePosition_y)/m_state0to5steps;
                    m_zEye_state7_strip = (m_zEye_last_pos -_eyePosition_z)/m_state0to5steps;
                    m_yTarget_state7_strip = (m_yTarget_last_pos -target_y)/m_state0to5steps;
                    m_Persitive_state7_strip = (persitive_radius - cur_persitive_radius)/m_state0to5steps;
                    m_state7_steps = 0;
                    m_cur_modeview_state = 7;
                    m_state7_steps = 0;
                }else if (m_cur_modeview_state == 5 && m_state7_scale < m_init_scale){

                    b_zAngle_inertia = false;
                    b_yAngle_inertia = false;
                    m_cur_modeview_state = 6;
                    m_yAngle_state4_steps = 0;
                    m_sindu_strip = 90.0f/m_resizetoball_steps;
                    m_yAngle_state4_strip = -yAngle/m_resizetoball_steps;

                    m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/m_resizetoball_steps;
                    m_yEye_state6_strip = (m_yEye_init_pos -_eyePosition_y)/m_resizetoball_steps;
                    m_yTarget_state6_strip = (m_yTarget_init_pos -target_y)/m_resizetoball_steps;
                    m_zAxis_state6_strip = -zAngle/m_resizetoball_steps;
                    m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/m_resizetoball_steps;
                    m_xAngle_state6_strip = (xAngle_init_pos -xAngle)/m_resizetoball_steps;
                }
            }
            // The clamped zoom moves the eye from m_zEye_last_pos along -z by 0.0125 per unit, so
            // zoom 9 puts it 0.1 further along. Eye y is then recomputed so the eye stays on the
            // line through the origin at yAngle from the -z axis.
            if(m_cur_eye_scale < 1.0f)
                m_cur_eye_scale = 1.0f;
            if(m_cur_eye_scale > 9.0f)
                m_cur_eye_scale = 9.0f;
            _eyePosition_z = m_zEye_last_pos - 0.1f/8.0f * (m_cur_eye_scale-1.0f);
            if (_eyePosition_z < -0.35f) {
                _eyePosition_z = -0.35f;
            }
            _eyePosition_y = (float) (-_eyePosition_z * Math.tan(Math.PI*yAngle/180));
            m_pre_scale = curScale;
            return true;

        }

        // Returning false outside state 5 makes the detector ignore the rest of this pinch;
        // otherwise the pinch resumes from the zoom kept after the previous one.
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            if (m_cur_modeview_state != 5) {
                return false;
            }
            Log.e("DEBUG","onScaleBegin ");

            m_cur_eye_scale = m_last_eye_scale;
            m_pre_scale = 1.0f;
            return true;
        }

        // Keeps the final zoom as the base for the next pinch; since m_init_scale takes it too,
        // onScale's 0.2 checks stay off until a pinch ends clamped back at 1.
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            Log.e("DEBUG", "onScaleEnd ");
            m_last_eye_scale = m_cur_eye_scale;
            m_init_scale = m_last_eye_scale;
            m_state7_scale = m_init_scale;
        }

    };

    /**
     * Turns the last horizontal drag into spin at 90/frame-height degrees per pixel, e.g. 120
     * pixels at height 1080 add 10 degrees. z_angle_offset is kept because ACTION_UP starts spin
     * inertia from the last value.
     */
    private void getradios(){
        z_angle_offset = x_offset*m_z_ratate_ratio;
        zAngle += z_angle_offset;
        if(zAngle >= 360.0f )
            zAngle -= 360.0f;
        if(zAngle < -360.0f )
            zAngle += 360.0f;
    }

    /**
     * Only sets camera fields and per-frame steps; the movement they start is carried out by
     * onDrawFrame.
     */
    class FishEyeOnTouchListener implements View.OnTouchListener {

        public FishEyeOnTouchListener(){
            super();
        }


        /**
         * Each event goes to the velocity tracker and the double-tap detector first. ACTION_DOWN
         * stops spin inertia, records the start point and returns before the scale detector sees
         * it; every other event measures its offset from the previous event, because mPreviousX/Y
         * are updated at the end of each call.
         */
        public boolean onTouch(View v, MotionEvent e) {

            float x = e.getX();
            float y = e.getY();
            mCurrentX = x;
            mCurrentY = y;
            eyezstrip = 0.01f;
            acquireVelocityTracker(e);
            VelocityTracker tracker = mVelocityTracker;

            mGestureDetector.onTouchEvent(e);

            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                if(b_zAngle_inertia){
                    b_zAngle_inertia = false;
                }
                z_angle_offset = 0;
                mPreviousY = y;
                mPreviousX = x;
                return true;
            }

            // In state 0 the larger axis of a one-finger drag chooses between spin (horizontal)
            // and tilt (vertical, at 0.75 of the free-look rate, clamped to 70..110 degrees). In
            // state 5 vertical drags change yAngle within 0..m_max_yAngle and every move also
            // spins.
            if (e.getAction() == MotionEvent.ACTION_MOVE && e.getPointerCount() == 1) {//单点触摸
                b_yAngle = false;
                b_zAngle = false;
                x_offset = x - mPreviousX;
                y_offset = y - mPreviousY;

                Log.e("DEBUG","ACTION_MOVE   m_cur_modeview_state"+m_cur_modeview_state);
                if(m_cur_modeview_state == 0){
                    if(Math.abs(x_offset) > Math.abs(y_offset)){
                        getradios();
                    } else {
                        z_angle_offset = 0;
                        x_angle_offset = y_offset * m_x_ratate_ratio * 0.75f;
                        xAngle += x_angle_offset;
                        if (xAngle < 70.0f)
                            xAngle = 70.0f;
                        else if (xAngle > 110.0f)
                            xAngle = 110.0f;
                    }
                }else if(m_cur_modeview_state == 5){
                    y_angle_offset = y_offset * m_x_ratate_ratio;
                    yAngle += y_angle_offset;
                    if (yAngle < 0) {
                        yAngle = 0;
                    }
                    if (yAngle > m_max_yAngle) {
                        yAngle = m_max_yAngle;
                    }
                    // Beyond m_yAngle_state4 the eye height is held at its value for that angle
                    // and only the target keeps moving, up to m_max_yAngle (110); past 90 degrees
                    // the target slides along the plane y = 0.5 with its z taken relative to the
                    // eye.
                    if (yAngle > m_yAngle_state4) {
                        _eyePosition_y = (float) (-_eyePosition_z *Math.tan(Math.PI*m_yAngle_state4/180));
                        target_y = (float) (0.5f * Math.tan(Math.PI * yAngle / 180));
                        if (yAngle >= 90.0f) {
                            target_y = 0.5f;
                            target_z = (float) (_eyePosition_z + (0.5f - _eyePosition_y) * Math.tan(Math.PI * (yAngle - 90.0f) / 180));
                        } else {
                            target_z = -0.5f;
                        }
                        if (yAngle >= 90.0f) {
                            up_y = -1.0f;
                        } else {
                            up_y = 1.0f;
                        }
                    } else {
                        _eyePosition_y = (float) (-_eyePosition_z * Math.tan(Math.PI * yAngle / 180));
                        target_y = (float) (0.5f * Math.tan(Math.PI * yAngle / 180));
                    }
                    getradios();
                }
            }

            // Velocity is in pixels per second, capped at the fling maximum; the tracker is
            // released here so the next gesture starts fresh.
            if (e.getAction() == MotionEvent.ACTION_UP)  {

                // 计算手抬起时的手速  velocity
                tracker.computeCurrentVelocity(1000, mMaxVelocity);
                // 得到X,Y方向的速度
                velocity_x = tracker.getXVelocity();
                velocity_y = tracker.getYVelocity();
                releaseVelocityTracker();

                if(m_cur_modeview_state == 0){

                    m_init_speed_z_angle = 0;
                    // Spin inertia starts only if the last move turned more than 2 degrees; a
                    // vertical move in state 0 sets z_angle_offset to 0, so a tilt never coasts.
                    if(Math.abs(z_angle_offset) > 2){
                        m_init_speed_z_angle = z_angle_offset;
                        if (z_angle_offset > 0) {
                            m_acceleration_z_angle = (0.4f-z_angle_offset)/m_state8_ztotal_frame;
                        } else {
                            m_acceleration_z_angle = (-0.4f-z_angle_offset)/m_state8_ztotal_frame;
                        }
                        b_zAngle_inertia = true;
                        b_yAngle_inertia = false;
                    }
                    m_state8_zcur_frame = 0;

                }else if(m_cur_modeview_state == 5){
                    m_init_speed_z_angle = 0;
                    if(Math.abs(z_angle_offset)> 2){
                        m_init_speed_z_angle = z_angle_offset;
                        if (z_angle_offset > 0) {
                            m_acceleration_z_angle = (0.4f-z_angle_offset)/m_state8_ztotal_frame;
                        } else {
                            m_acceleration_z_angle = (-0.4f-z_angle_offset)/m_state8_ztotal_frame;
                        }
                        b_zAngle_inertia = true;
                    }else{

                        b_zAngle_inertia = false;
                    }

                    // Look inertia needs yAngle strictly inside 0..m_yAngle_state4 and a vertical
                    // speed of at least 200 px/s; it starts from the last move's angle change,
                    // with the acceleration sign taken from the finger's direction (positive when
                    // moving down the screen).
                    if (yAngle < m_yAngle_state4 && yAngle > 0 && Math.abs(velocity_y) >= 200){
                        m_init_speed_y_angle = y_angle_offset;
                        if (velocity_y > 0) {
                            m_acceleration_y_angle = 0.25f/m_state8_ytotal_frame;
                        } else {
                            m_acceleration_y_angle = -0.25f/m_state8_ytotal_frame;
                        }
                        b_yAngle_inertia = true;
                    }else{
                        b_yAngle_inertia = false;
                    }
                    m_state8_zcur_frame = 0;
                    m_state8_ycur_frame = 0;

                    // Released past the limit: state 4 pulls yAngle back over m_resizetolast_steps
                    // frames. At m_max_yAngle it also sets bResizetoBall so state 4 continues into
                    // state 6; otherwise a downward flick of 300 px/s or more replaces the linear
                    // pull with the bounce, e.g. yAngle 80 gives yAngleOffset 20.
                    if (yAngle > m_yAngle_state4) {
                        m_cur_modeview_state = 4;
                        m_yAngle_state4_steps = 0;
                        m_yAngle_state4_strip = (m_yAngle_state4 -yAngle)/ m_resizetolast_steps;

                        if (yAngle >= m_max_yAngle) {
                            bResizetoBall = true;
                            b_zAngle_inertia = false;
                            m_xAngle_state6_strip = (xAngle_init_pos -xAngle)/ m_resizetoball_steps;
                        } else {
                            if (velocity_y >= 300) {
                                m_animotion = true;
                                m_animotion_state = 0;
                                m_animotion_velocity = 10;
                                yAngleOffset = Math.abs(m_yAngle_state4 - yAngle);
                                m_animotion_state0_total_frame = (int)(5 * Math.sqrt(yAngleOffset*2/m_animotion_velocity)) + 1;
                                m_animotion_cur_frame = 0;
                                m_animotion_yAngleInit = yAngle;
                            }
                        }
                    }

                }
            }

            mPreviousY = y;
            mPreviousX = x;
            mScaleGesture.onTouchEvent(e);
            return true;
        }
    }

    /**
     * A double tap in state 0 starts the 40-frame state 8 transition to free look; in state 5 it
     * stops inertia and starts state 6 back to the initial pose. Other states ignore it.
     */
    class sfvGestrue extends GestureDetector.SimpleOnGestureListener{


        public boolean onDoubleTap(MotionEvent e) {

            if(m_cur_modeview_state ==0)
            {
                m_cur_modeview_state=8;
                m_state8_allsteps=40;
                // The step count is set first, so the step is 90/40 = 2.25.
                m_sindu_strip = 90.0f/ m_state8_allsteps;
                m_state8_cur_steps=0;
                // Each step is the remaining distance over 40 frames: yAngle 0 to 60 gives 1.5 and
                // xAngle 90 to 0 gives -2.25 per frame.
                m_yAngle_strip_state8 = (m_yAngle_state4 - yAngle) / m_state8_allsteps;
                m_xAngle_state8_strip = (m_xAngle_state4 - xAngle) / m_state8_allsteps;
            }else if(m_cur_modeview_state == 5 )
            {
                b_zAngle_inertia = false;
                b_yAngle_inertia = false;
                m_cur_modeview_state = 6;

                m_yAngle_state4_steps = 0;
                // 90/m_resizetoball_steps is integer division, giving 4 with 20 steps.
                m_sindu_strip = 90/m_resizetoball_steps;
                m_yAngle_state4_strip = -yAngle/m_resizetoball_steps;

                m_zEye_state6_strip = (m_zEye_init_pos - _eyePosition_z)/m_resizetoball_steps;
                m_yEye_state6_strip = (m_yEye_init_pos -_eyePosition_y)/m_resizetoball_steps;
                m_yTarget_state6_strip = (m_yTarget_init_pos -target_y)/m_resizetoball_steps;
                m_zAxis_state6_strip = -zAngle/m_resizetoball_steps;
                m_Persitive_state6_strip = (cur_persitive_radius - init_persitive_radius)/m_resizetoball_steps;
                m_xAngle_state6_strip = (xAngle_init_pos -xAngle)/m_resizetoball_steps;

            }

            // The base listener's result is returned whether or not a transition began.
            return super.onDoubleTap(e);
        }

    }

    @Override
    public void gluninit() {
    }

    @Override
    public int startCruise(){
        return 0;
    }
    @Override
    public int getMode() {
        return 2;
    }
}
