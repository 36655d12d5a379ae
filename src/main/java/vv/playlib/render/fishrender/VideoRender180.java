/*
 * Shows a fisheye video frame as a textured OpenGL ES 2.0 mesh and lets touch switch between a
 * distant whole-image view and a close, rotatable view. init sizes the Y/U/V buffers and remaps
 * the mesh texture coordinates into the image area left inside the FishEyeInfo margins. drawFrame
 * first advances any running transition, fling or cruise sweep, then uploads the three planes and
 * draws with matrices built from the camera fields. The touch listener, its gesture and scale
 * detectors and startCruise all write those same fields and the mode number m_cur_modeview_state
 * (1 far view, 2 close view, 3 animating back to 1), which the next drawFrame reads.
 * getFishEyeOnTouchListener creates the scale detector and calls initPos, which derives drag
 * ratios from width and height, so init must run first.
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

import javax.microedition.khronos.opengles.GL10;

import vv.playlib.FishEyeInfo;
import vv.playlib.render.GraphicsUtil;

public class VideoRender180 {
    private Context mContext;
    private GestureDetector mGestureDetector;
    private int mPointerId;
    private int mMaxVelocity;
    private VelocityTracker mVelocityTracker;

    private ScaleGestureDetector mScaleGesture;

    private FishEyeInfo fishEyeInfo;
    private FishEyeVertices fishEyeVertices;

    private float up_x, up_y, up_z;

    private float _eyePosition_x, _eyePosition_y, _eyePosition_z;
    private float target_x, target_y, target_z;
    private float m_yEye_init_pos, m_zEye_init_pos;
    private float m_yTarget_init_pos, m_zTarget_init_pos;
    private float m_y_ratio;
    private float m_zEye_last_pos, m_yEye_last_pos;
    private float m_zTarget_last_pos, m_yTarget_last_pos;
    private float eyezstrip;
    private float zEyeOffset;
    private float zAngle;
    private float ballRadius;
    private float persitive_radius, init_persitive_radius;
    private float m_z_pos;
    private float yAngle, yAnglestrip, xAnglestrip, m_yAngle_strip_state8;
    private float m_yAngle_state4, m_yAngle_state4_strip;
    private int m_yAngle_state4_steps;
    private float m_zEye_state6_strip;
    private float m_yEye_state6_strip;
    private float m_Persitive_state6_strip;
    private float m_zTarget_state6_strip;
    private float m_yTarget_state6_strip;
    private float m_zAxis_state6_strip;
    private float m_state7_scale;
    private int m_state8_cur_steps, m_state8_allsteps;
    private int m_screen_width, m_screen_height;
    private float m_x_ratate_ratio, m_y_ratate_ratio, m_z_ratate_ratio;
    private float mPreviousX, mPreviousY;
    private float mCurrentX, mCurrentY;

    /**
     * Flags for the two animated transitions that drawFrame steps each frame: bResizetoBall moves
     * back to the far view, b_resizeto_last moves in to the close view.
     */
    private boolean bResizetoBall = false, b_resizeto_last;
    private int m_resizetoball_steps, m_resizetolast_steps;
    /**
     * View mode: 1 = eye at m_zEye_init_pos, where drags pull the eye in; 2 = eye at or in front
     * of m_zEye_last_pos, where drags rotate; 3 = animating back to mode 1.
     */
    private int m_cur_modeview_state = 1;
    /**
     * Frame counter for whichever transition is running; it is compared against
     * m_resizetoball_steps or m_resizetolast_steps so an animation always ends.
     */
    private int m_cur_steps = 0;

    public int width, height;

    private float m_cur_xAngle, m_cur_yAngle;
    private float m_max_xAngle, m_max_yAngle;
    private float m_cur_scale;
    private boolean bFirstFrame;
    private int dataLength;

    public boolean inited = false;

    /**
     * Uploaded unchanged on every frame by setupTextuers; Y holds width*height bytes and U and V a
     * quarter of that each, matching half-width, half-height chroma planes.
     */
    public ByteBuffer yBuffer;
    public ByteBuffer uBuffer;
    public ByteBuffer vBuffer;
    public byte[] ydata = null;
    public byte[] udata = null;
    public byte[] vdata = null;

    /**
     * isScale marks that the current pinch already started a transition, so it cannot start a
     * second one; isScaleBG is true for the whole pinch and makes the touch listener skip its
     * single-finger handling.
     */
    private boolean isScale = false;
    private boolean isScaleBG = false;
    private int mViewWidth, mViewHeight;
    private float m_cur_eye_scale, m_last_eye_scale, m_init_last_radius;
    private float m_last_look_radius;
    private float m_init_scale;
    private float m_eye_ratate_ratio;
    /**
     * Set once a spread in mode 2 zooms the eye; while set, a pinch keeps zooming instead of
     * jumping back to the far view. onScaleEnd clears it when the eye scale is back at 1.
     */
    private boolean isZoom = false;

    ScaleGestureDetector.OnScaleGestureListener sfvScaleGestrue = new ScaleGestureDetector.OnScaleGestureListener() {
        // Because this always returns false, the detector keeps measuring the factor against the
        // span at gesture start, so each event adds the whole change so far. Pinching (factor
        // below 1) makes m_cur_scale grow and m_cur_eye_scale fall three times as fast; e.g.
        // factor 1.1 gives m_cur_scale -0.1 and eye scale +0.3.
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            float factor = scaleGestureDetector.getScaleFactor();
            m_cur_scale += (1 - factor);
            m_cur_eye_scale += (0 - (1 - factor)) * 3;

            // 双指收拢
            if (m_cur_scale > 0.3f) {
                // Pinching in the close view without an active zoom starts the 20-step return:
                // per-frame deltas are picked so eye z and both angles reach their start values
                // together.
                if (m_cur_modeview_state == 2 && !isScale && !bResizetoBall && !isZoom) {
                    m_cur_modeview_state = 3;
                    m_cur_steps = 0;

                    bResizetoBall = true;
                    eyezstrip = (m_zEye_init_pos - _eyePosition_z) / m_resizetoball_steps;
                    yAnglestrip = (0 - m_cur_yAngle) / m_resizetoball_steps;
                    xAnglestrip = (0 - m_cur_xAngle) / m_resizetoball_steps;
                    m_cur_eye_scale = 1;
                    isScale = true;
                    return false;
                }
                // Maps eye scale to eye z as z = last - (s-1)*0.025; with last 0 and s clamped to
                // 17 that gives -0.4, which the floor clamps to -0.35, so scales above 15 change
                // nothing.
                if (m_cur_modeview_state == 2 && isZoom && !isScale) {
                    if (m_cur_eye_scale < 1) {
                        m_cur_eye_scale = 1;
                    }
                    if (m_cur_eye_scale > 17) {
                        m_cur_eye_scale = 17;
                    }

                    _eyePosition_z = m_zEye_last_pos - (m_cur_eye_scale - 1) * 0.2f / 8;
                    if (_eyePosition_z < -0.35f) {//means too big;
                        _eyePosition_z = -0.35f;
                    }
                }
            } else if (m_cur_scale < -0.3f) { // 双指张开
                // Spreading in the far view starts the 10-step move in; the mode stays 1 until
                // drawFrame finishes the move and sets mode 2.
                if (m_cur_modeview_state == 1 && !isScale && !b_resizeto_last) {
                    m_cur_modeview_state = 1;
                    eyezstrip = (m_zEye_last_pos - _eyePosition_z) / m_resizetolast_steps;
                    m_cur_steps = 0;

                    b_resizeto_last = true;
                    m_cur_eye_scale = 1;
                    isScale = true;
                    return false;
                }
                // Spreading in the close view zooms by the same mapping as above and sets isZoom,
                // so later pinches adjust the zoom rather than leave the view.
                if (m_cur_modeview_state == 2 && !isScale) {
                    if (m_cur_eye_scale < 1) {
                        m_cur_eye_scale = 1;
                    }
                    if (m_cur_eye_scale > 17) {
                        m_cur_eye_scale = 17;
                    }

                    _eyePosition_z = m_zEye_last_pos - (m_cur_eye_scale - 1) * 0.2f / 8;
                    if (_eyePosition_z < -0.35f) {//means too big;
                        _eyePosition_z = -0.35f;
                    }
                    isZoom = true;
                }
            }
            return false;
        }

        // Resets the accumulator and the one-transition-per-gesture flag for the new pinch.
        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            m_cur_scale = 0;
            isScale = false;
            isScaleBG = true;
            return true;
        }

        // In modes 1 and 3 the zoom is dropped; in mode 2 the reached scale is kept in the
        // saved-scale fields.
        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            // 恢复拉伸效果. 手势结束如有在缩放，复位其值
            if (m_cur_eye_scale == 1) {
                isZoom = false;
            }
            if (m_cur_modeview_state == 1 || m_cur_modeview_state == 3) {
                m_cur_eye_scale = 1;
            } else {
                m_last_eye_scale = m_cur_eye_scale;
                m_init_scale = m_last_eye_scale;
                m_state7_scale = m_init_scale;
            }

            isScaleBG = false;
        }
    };

    /**
     * Only the tap detector and the mesh are built here; the scale detector and camera start
     * values come later from getFishEyeOnTouchListener.
     */
    public VideoRender180(Context c, FishEyeInfo fishEyeInfo) {
        mContext = c;
        mGestureDetector = new GestureDetector(mContext, new sfvGestrue() );
        this.fishEyeInfo = fishEyeInfo;
        fishEyeVertices = new FishEyeVertices();
    }

    /**
     * Runs once; later calls return at once, so a new size after the first call does not resize
     * the buffers. Note the parameter order: height comes before width.
     */
    public void init(int textureWidth, int height, int width) {
        if (inited) return;
        this.height = height;
        this.width = width;
        dataLength = this.width * this.height;
        ydata = new byte[dataLength];
        udata = new byte[dataLength / 4];
        vdata = new byte[dataLength / 4];

        // Remaps each (s, t) pair into the part of the image inside the margins; e.g. textureWidth
        // = width = 1000 and both x margins 100: s = 0 becomes 0.1 and s = 1 becomes 0.9. Any
        // width beyond textureWidth is also removed from the s range.
        for (int i = 0; i < fishEyeVertices.texture.length; i += 2) {
            fishEyeVertices.texture[i] = fishEyeVertices.texture[i]
                    * ((float) textureWidth
                    - fishEyeInfo.main_x1_offsize
                    - fishEyeInfo.main_x2_offsize
                    - (width - textureWidth)) / textureWidth
                    + fishEyeInfo.main_x1_offsize / (float) textureWidth;
            fishEyeVertices.texture[i+1] = fishEyeVertices.texture[i+1]
                    * ((float) height
                    - fishEyeInfo.main_y1_offsize
                    - fishEyeInfo.main_y2_offsize) / height
                    + fishEyeInfo.main_y1_offsize / (float) height;
        }

        // glVertexAttribPointer reads client arrays from direct buffers in native byte order; the
        // position is reset to 0 after put so GL reads from the first value.
        fishEyeVertices.textureBuff = ByteBuffer.allocateDirect(fishEyeVertices.texture.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        fishEyeVertices.textureBuff.put(fishEyeVertices.texture);
        fishEyeVertices.textureBuff.position(0);

        fishEyeVertices.vertexBuff = ByteBuffer.allocateDirect(fishEyeVertices.vetex.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        fishEyeVertices.vertexBuff.put(fishEyeVertices.vetex);
        fishEyeVertices.vertexBuff.position(0);

        // buffer the data
        yBuffer = GraphicsUtil.makeByteBuffer(dataLength);
        uBuffer = GraphicsUtil.makeByteBuffer(dataLength / 4);
        vBuffer = GraphicsUtil.makeByteBuffer(dataLength / 4);

        // Sets up 16-bit depth storage, sized to the video, for whichever renderbuffer is
        // currently bound.
        GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16,
                this.width, this.height);
        inited = true;
    }


    /**
     * curOffset holds the last drag delta, reused as the fling step; curVelocity is the release
     * speed in pixels per second.
     */
    private float curOffsetX, curOffsetY, curVelocityX, curVelocityY;
    private float inertiaCount = 1.0f;//惯性转动计数
    private boolean isCruise = false;//是否进入巡航模式
    private int cruiseMode = 0;//巡航模式，左右扫描

    /**
     * Order matters: animation state is advanced before the matrices are built, so changes made by
     * touch or by the timers show up in this same frame.
     */
    public void drawFrame(GL10 gl, float[] projection, float[] view, float[] mvp,
                          float ratio, float near,
                          int positionHandle,
                          int aTextureCoord,
                          int uMatrix,
                          int[] y_textures, int y_texture_uniform,
                          int[] u_textures, int u_texture_uniform,
                          int[] v_textures, int v_texture_uniform) {
        // Nothing is drawn until init has sized the buffers and mesh.
        if (!inited) return;

        //巡航模式
        if (isCruise) {
            // Sweeps the y angle between -45 and 45 degrees, turning at each end; each frame acts
            // like a 0.8 px drag, e.g. 0.072 degrees when width is 1000.
            float v = 0;
            if (m_cur_yAngle >= 45) {
                cruiseMode = 0;
            } else if (m_cur_yAngle <= -45) {
                cruiseMode = 1;
            }
            switch (cruiseMode) {
                case 0:
                    v = -0.8f;
                    break;
                case 1:
                    v = 0.8f;
                    break;
            }
            doMove(v, 0);
        } else {

            //滑动惯性转动
            if (Math.abs(curVelocityX) > 300 || Math.abs(curVelocityY) > 300) {
                // The tiers use ||, so if either axis is below 1000 px/s the cap is 6. Since
                // inertiaCount starts at 1 and grows 0.1 per frame, caps 6, 10 and 20 give about
                // 50, 90 and 190 frames of decaying steps.
                float inertiaMax = 20.0f;
                if (Math.abs(curVelocityX) < 1000 || Math.abs(curVelocityY) < 1000) {//缓慢
                    inertiaMax = 6.0f;
                } else if (Math.abs(curVelocityX) < 3000 || Math.abs(curVelocityY) < 3000) {//中等
                    inertiaMax = 10.0f;
                } else {//快速
                    inertiaMax = 20.0f;
                }

                // Reuses the last drag delta as the fling step, shrinking it each frame. The
                // velocity is cleared once the cap is reached or the view leaves mode 2.
                if (inertiaCount < inertiaMax && m_cur_modeview_state == 2) {
                    inertiaCount += 0.1f;
                    doMove(curOffsetX / inertiaCount, curOffsetY / inertiaCount);
                } else {
                    curVelocityX = 0;
                    curVelocityY = 0;
                }
            }
        }

        //镜头逐步移到last位置，完成后进入模式2
        if (1 == m_cur_modeview_state && true == b_resizeto_last) {
            m_cur_steps++;
            _eyePosition_z += eyezstrip;
            if (_eyePosition_z <= m_zEye_last_pos
                    || m_cur_steps >= m_resizetolast_steps) {
                _eyePosition_z = m_zEye_last_pos;

                m_cur_modeview_state = 2;
                m_cur_steps = 0;
                zEyeOffset = 0.0f;
                b_resizeto_last = false;
            }

            Log.e("DEBUG", "_eyePosition_z   " + _eyePosition_z);
        }

        //镜头逐步回到初始位置并复位旋转角度，完成后进入模式1
        if (m_cur_modeview_state == 3 && bResizetoBall) {
            m_cur_steps++;
            _eyePosition_z += eyezstrip;
            m_cur_yAngle += yAnglestrip;
            m_cur_xAngle += xAnglestrip;
            if (_eyePosition_z >= m_zEye_init_pos
                    || m_cur_steps >= m_resizetoball_steps) {
                _eyePosition_z = m_zEye_init_pos;
                m_cur_yAngle = 0;
                m_cur_xAngle = 0;

                m_cur_modeview_state = 1;
                m_cur_steps = 0;
                zEyeOffset = 0.0f;
                bResizetoBall = false;
            }
        }

        // 上传 Y/U/V 纹理
        setupTextuers(y_textures, y_texture_uniform, u_textures, u_texture_uniform, v_textures, v_texture_uniform);

        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        Matrix.setIdentityM(projection, 0);
        // persitive_radius is the vertical field of view in degrees (60 after initPos); the far
        // plane is fixed at 10.
        Matrix.perspectiveM(projection, 0,
                persitive_radius, ratio,
                near, 10f);

        Matrix.setIdentityM(view, 0);
        // The eye stays on the z axis and looks at the target; the two rotations are appended
        // after lookAt, so they turn the mesh itself, and the angles are negated so a drag turns
        // the view with the finger.
        Matrix.setLookAtM(view, 0,
                0, _eyePosition_y, _eyePosition_z,
                0, target_y, target_z,
                up_x, up_y, up_z);

        Matrix.rotateM(view, 0,
                -m_cur_xAngle,
                1, 0, 0);
        Matrix.rotateM(view, 0,
                -m_cur_yAngle,
                0, 1, 0);

        Matrix.multiplyMM(mvp, 0, projection, 0, view, 0);
        GLES20.glUniformMatrix4fv(uMatrix, 1, false, mvp, 0);

        fishEyeVertices.vertexBuff.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, fishEyeVertices.vertexBuff);

        fishEyeVertices.textureBuff.position(0);
        GLES20.glVertexAttribPointer(aTextureCoord, 2, GLES20.GL_FLOAT, false, 0, fishEyeVertices.textureBuff);

        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glEnableVertexAttribArray(aTextureCoord);

        // The first vertexNums_0 vertices form a fan and the next vertexNums_1 a strip, both drawn
        // from the same bound arrays.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, (fishEyeVertices.vertexNums_0));

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, (fishEyeVertices.vertexNums_0), (fishEyeVertices.vertexNums_1));
    }

    /**
     * Re-uploads all three planes in full on every frame; U and V use half width and half height.
     * Units 0, 1 and 2 are tied to the three sampler uniforms.
     */
    private void setupTextuers(int[] y_textures, int y_texture_uniform,
                               int[] u_textures, int u_texture_uniform,
                               int[] v_textures, int v_texture_uniform) {
        // Y
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, y_textures[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D,
                0,
                GLES20.GL_LUMINANCE,
                width,
                height,
                0,
                GLES20.GL_LUMINANCE,
                GLES20.GL_UNSIGNED_BYTE,
                yBuffer);

        // 为纹理单元对象设置如何过滤,放大缩小用的滤波方式
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        // 纹理坐标超出范围时取边缘像素
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        GLES20.glUniform1i(y_texture_uniform, 0);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, u_textures[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D,
                0, GLES20.GL_LUMINANCE,
                width / 2, height / 2,
                0,
                GLES20.GL_LUMINANCE,
                GLES20.GL_UNSIGNED_BYTE,
                uBuffer);

        // 为纹理单元对象设置如何过滤,放大缩小用的滤波方式
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        // 纹理坐标超出范围时取边缘像素
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        GLES20.glUniform1i(u_texture_uniform, 1);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, v_textures[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D,
                0, GLES20.GL_LUMINANCE, width / 2,
                height / 2,
                0,
                GLES20.GL_LUMINANCE,
                GLES20.GL_UNSIGNED_BYTE,
                vBuffer);

        // 为纹理单元对象设置如何过滤,放大缩小用的滤波方式
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        // 纹理坐标超出范围时取边缘像素
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        GLES20.glUniform1i(v_texture_uniform, 2);
    }

    /**
     * Horizontal drag turns about y and vertical drag about x, each limited to ±60 degrees after
     * initPos; e.g. width 1000 and a 100 px drag gives 9 degrees.
     */
    private void doMove(float curOffsetX, float curOffsetY) {
        m_cur_yAngle += curOffsetX * m_y_ratate_ratio;
        m_cur_xAngle += curOffsetY * m_x_ratate_ratio;

        // 限制x轴旋转角度
        if (m_cur_xAngle > m_max_xAngle) {
            m_cur_xAngle = m_max_xAngle;
        } else if (m_cur_xAngle < -m_max_xAngle) {
            m_cur_xAngle = (-m_max_xAngle);
        }

        // 限制y轴旋转角度
        if (m_cur_yAngle > m_max_yAngle) {
            m_cur_yAngle = m_max_yAngle;
        } else if (m_cur_yAngle < -m_max_yAngle) {
            m_cur_yAngle = (-m_max_yAngle);
        }

    }

    /**
     * Double tap toggles the views with the same set-up the pinch and spread paths use.
     */
    class sfvGestrue extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // The bResizetoBall check stops a second tap from restarting a return that is already
            // running.
            if (m_cur_modeview_state == 2 && !bResizetoBall) {
                // 这里双击为全景
                m_cur_modeview_state = 3;
                m_cur_steps = 0;
                bResizetoBall = true;
                eyezstrip = (m_zEye_init_pos - _eyePosition_z) / m_resizetoball_steps;

                yAnglestrip = (0 - m_cur_yAngle) / m_resizetoball_steps;
                xAnglestrip = (0 - m_cur_xAngle) / m_resizetoball_steps;
                m_cur_eye_scale = 1;
                isScale = true;
            } else if (m_cur_modeview_state == 1 && !b_resizeto_last) {
                m_cur_modeview_state = 1;
                eyezstrip = (m_zEye_last_pos - _eyePosition_z) / m_resizetolast_steps;
                m_cur_steps = 0;
                b_resizeto_last = true;
                m_cur_eye_scale = 1;
                isScale = true;
            }
            return super.onDoubleTap(e);
        }
    }

    class FishEyeOnTouchListener implements View.OnTouchListener {
        /**
         * Every event first stops cruise and feeds the velocity tracker; the scale detector only
         * gets events with two or more pointers.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float currentX = event.getX();
            float currentY = event.getY();
            mCurrentX = currentX;
            mCurrentY = currentY;

            isCruise = false;//巡航模式关闭
            acquireVelocityTracker(event);
            final VelocityTracker verTracker = mVelocityTracker;
            mGestureDetector.onTouchEvent(event);
            if (event.getPointerCount() >= 2) {
                mScaleGesture.onTouchEvent(event);
            }

            // While a pinch is active, drags, flings and transitions from this listener are
            // skipped.
            if (isScaleBG) {
                return true;
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Velocity is in pixels per second, capped at the system fling maximum.
                verTracker.computeCurrentVelocity(1000, mMaxVelocity);
                float velocityX = verTracker.getXVelocity(mPointerId);
                float velocityY = verTracker.getYVelocity(mPointerId);

                if (m_cur_modeview_state == 2) {
                    inertiaCount = 1.0f;
                    curVelocityX = velocityX;
                    curVelocityY = velocityY;
                } else {
                    curVelocityX = 0;
                    curVelocityY = 0;
                }

                releaseVelocityTracker();

                // In the far view, a fast vertical flick of at least 1000 px/s either way starts
                // the move in.
                if (m_cur_modeview_state == 1 && Math.abs(velocityY) >= 1000) {
                    eyezstrip = (m_zEye_last_pos - _eyePosition_z) / m_resizetolast_steps;
                    m_cur_steps = 0;
                    b_resizeto_last = true;
                }
            }

            // While a transition runs, drags are ignored so they cannot fight the animation.
            if (b_resizeto_last || bResizetoBall) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPreviousY = currentY;
                mPreviousX = currentX;

                mPointerId = event.getPointerId(0);

                b_resizeto_last = false;
                bResizetoBall = false;

                return true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = currentX - mPreviousX;//屏幕X轴滑动轨迹.
                float dy = currentY - mPreviousY;//屏幕Y轴滑动轨迹.

                // In mode 0 upward drags are ignored and the first downward drag switches to mode
                // 1.
                if (m_cur_modeview_state == 0) {
                    if (dy < 0) {
                        return true;
                    }
                    m_cur_modeview_state = 1;
                } else if (m_cur_modeview_state == 1) {
                    // Dragging down pulls the eye in: m_y_ratio is 2*init/height, so half the view
                    // height covers the whole start distance. E.g. height 1000, init 0.866, dy
                    // 250: the offset becomes 0.433 and eye z 0.433. Dragging up moves it back,
                    // clamped to [0, init].
                    zEyeOffset += dy * m_y_ratio;
                    if (zEyeOffset > m_zEye_init_pos) {
                        zEyeOffset = m_zEye_init_pos;
                    }
                    if (zEyeOffset < 0) {
                        zEyeOffset = 0.0f;
                    }

                    m_z_pos = m_zEye_init_pos - zEyeOffset;
                    _eyePosition_z = m_z_pos;

                    // Reaching m_zEye_last_pos by dragging switches straight to the close view,
                    // with no animation.
                    if (_eyePosition_z <= m_zEye_last_pos)//表示变成了球面
                    {
                        _eyePosition_z = m_zEye_last_pos;
                        m_cur_modeview_state = 2;
                        zEyeOffset = 0.0f;
                    }
                } else if (m_cur_modeview_state == 2) {
                    // The delta is kept so a release in this mode can continue it as a fling.
                    curOffsetX = mCurrentX - mPreviousX;
                    curOffsetY = mCurrentY - mPreviousY;
                    doMove(curOffsetX, curOffsetY);
                }
            }

            // Updated on every event, so each delta covers only one event.
            mPreviousY = currentY;
            mPreviousX = currentX;

            return true;
        }
    }

    /**
     * Builds the listener once; the first call also resets every camera value with initPos.
     */
    public View.OnTouchListener getFishEyeOnTouchListener() {
        if (fishEyeOnTouchListener == null) {
            mScaleGesture = new ScaleGestureDetector(mContext, sfvScaleGestrue);
            initPos();
            fishEyeOnTouchListener = new FishEyeOnTouchListener();
        }
        return fishEyeOnTouchListener;
    }

    private View.OnTouchListener fishEyeOnTouchListener;

    /**
     * Sets the camera start state; step counts, radii and angle limits here control all later
     * animation and drag behaviour.
     */
    private void initPos() {
        m_init_scale = 1;
        m_last_eye_scale = 1;
        m_cur_eye_scale = 1;
        m_state7_scale = 1;
        bFirstFrame = false;
        b_resizeto_last = false;
        bResizetoBall = false;

        m_resizetoball_steps = 20;//缩小分步（收缩）
        m_resizetolast_steps = 10;//放大分步（拉伸）
        m_max_yAngle = 110;//视点y方向能够旋转的最大角度

        m_cur_modeview_state = 1;
        zAngle = 0;
        zEyeOffset = 0.0f;
        eyezstrip = 0.02f;

        up_x = 0;
        up_y = 1;
        up_z = 0;

        // 先确定半径
        ballRadius = 180;
        persitive_radius = 60;

        // 准备做拉伸
        m_z_pos = 0;
        // Eye distance from ball angle and field of view: 0.5*sin(ball/2)/tan(fov/2) -
        // 0.5*cos(ball/2). With 180 and 60 this is 0.5/tan(30°) - 0 ≈ 0.866.
        m_zEye_init_pos = (float) (Math.sin(Math.PI * ballRadius / 360) * 0.5)
                / (float) Math.tan((Math.PI * persitive_radius / 360))
                - (float) Math.cos(Math.PI * ballRadius / 360) * 0.5f;
        m_y_ratio = 2 * m_zEye_init_pos / height;//zEyeOffset=deltaY*y_ratio;
        m_yEye_init_pos = 0;

        m_zTarget_init_pos = -0.5f;
        m_yTarget_init_pos = 0;

        _eyePosition_x = 0;
        _eyePosition_y = m_yEye_init_pos;
        _eyePosition_z = m_zEye_init_pos;

        target_x = 0;
        target_y = m_yTarget_init_pos;
        target_z = m_zTarget_init_pos;

        m_zEye_last_pos = 0;
        m_yEye_last_pos = 0;

        m_zTarget_last_pos = -0.5f;
        m_yTarget_last_pos = 0;

        // 滑过整个宽度/高度时旋转90度
        m_y_ratate_ratio = 90f / width;
        m_x_ratate_ratio = 90f / height;

        m_cur_yAngle = 0;
        m_cur_xAngle = 0;
        // These are the limits doMove applies; the value 110 set earlier is replaced here.
        m_max_yAngle = 60;
        m_max_xAngle = 60;

        curOffsetX = 0;
        curOffsetY = 0;
        curVelocityX = 0;
        curVelocityY = 0;
        inertiaCount = 1.0f;
    }

    /**
     * The tracker is created lazily and kept until release on finger up; the fling cap is read at
     * the same time.
     */
    private void acquireVelocityTracker(MotionEvent event) {
        if (null == mVelocityTracker) {
            ViewConfiguration.get(mContext);
            mMaxVelocity = ViewConfiguration.getMaximumFlingVelocity();
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    /**
     * Recycling returns the tracker to the system pool; clearing the field makes the next touch
     * obtain a new one.
     */
    private void releaseVelocityTracker() {
        if (null != mVelocityTracker) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * 开始巡航
     */
    public void startCruise() {
        // Starts the move to the close view and the sweep together; the sweep runs each frame from
        // now on, even during the move, until any touch clears isCruise.
        m_cur_modeview_state = 1;
        eyezstrip = (m_zEye_last_pos - _eyePosition_z) / m_resizetolast_steps;
        m_cur_steps = 0;
        b_resizeto_last = true;
        isCruise = true;
    }

}
