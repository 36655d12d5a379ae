/*
 * A frame-layout widget that shows face-intelligence video on an OpenGL surface taken from a
 * shared pool. The RXHandler is handed to the view model, and intents delivered to its consumer
 * drive rendering. A start action swaps in a surface and binds it to the view model's session id,
 * and a stop action removes the surface and returns it to the pool. Selection state is mirrored
 * into the view model. While the view is selected, each measure pass also pushes its size and
 * window position there.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.databinding.LayoutFacevideoviewerBinding;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.utils.LogUtil;

import io.reactivex.functions.Consumer;

public class FaceVideoViewer extends FrameLayout {
    private FaceVideoViewerViewModel viewerViewModel;
    private OpenGLSurfaceView glSurfaceView;
    private LayoutFacevideoviewerBinding mViewBinding;
    /**
     * Intents whose action matches neither render event are ignored, and so is a null intent.
     */
    private RXHandler rxHnadler = new RXHandler(new Consumer<Intent>() {
        @Override
        public void accept(Intent intent) throws Exception {
            if (intent == null) {
                return;
            }
            if (AiDefine.PlaybackEvent.StartVideoViewerRender.getValue().equals(intent.getAction())) {
                startVideoViewerRender();
            }
            else if (AiDefine.PlaybackEvent.StopVideoViewerRender.getValue().equals(intent.getAction())) {
                recycleGLSurfaceView();
            }
        }
    });

    public FaceVideoViewer(@NonNull Context context) {
        this(context, null);
    }

    public FaceVideoViewer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceVideoViewer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates the layout straight into this view, so the bound children exist before any
        // surface is added.
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.layout_facevideoviewer, this, true);
        setBackgroundResource(R.drawable.videoview_selector);
        viewerViewModel = new FaceVideoViewerViewModel(context, rxHnadler);
        mViewBinding.setViewModel(viewerViewModel);
    }

    /**
     * The current surface is recycled first, and that clears the field, so each start sets up a
     * surface again from the pool or a new instance.
     */
    private void startVideoViewerRender() {
            LogUtil.e("TAG","FaceVideoViewer glSurfaceView startVideoViewerRender ");
            recycleGLSurfaceView();
            if (glSurfaceView == null)
                setUpGLSurfaceView();
            long sessionid = viewerViewModel.getSessionid();
            // A session id of zero or less hides the surface, but the id is still passed to
            // SetPreviewID below.
            glSurfaceView.setVisibility(sessionid > 0 ? View.VISIBLE : View.GONE);
            if (sessionid > 0){
                LogUtil.e("TAG","FaceVideoViewer glSurfaceView VISIBLE " + sessionid);
            }else {
                LogUtil.e("TAG","FaceVideoViewer glSurfaceView GONE" + sessionid);
            }


            glSurfaceView.SetPreviewID(sessionid);
    }

    public FaceVideoViewerViewModel getViewerViewModel() {
        return viewerViewModel;
    }

    private void setUpGLSurfaceView() {
        // Takes a pooled surface when there is one and otherwise builds a new one.
        glSurfaceView = glSurfaceView == null ? GLSurfaceViewPool.obtain(getContext()) : glSurfaceView;
        glSurfaceView = glSurfaceView == null ? new OpenGLSurfaceView(getContext()) : glSurfaceView;
        // A view can have only one parent, so a surface still attached elsewhere must be detached
        // or addView would throw.
        if (glSurfaceView.getParent() != null) {
            ((ViewGroup) glSurfaceView.getParent()).removeView(glSurfaceView);
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Index 0 places the surface behind the inflated layout's children and fills the whole
        // frame.
        addView(glSurfaceView, 0, params);
    }

    private void recycleGLSurfaceView() {
        if (glSurfaceView != null) {
            // The surface leaves this layout before it goes back to the pool, so a pooled surface
            // never keeps this parent.
            removeView(glSurfaceView);
            GLSurfaceViewPool.recycle(glSurfaceView);
            glSurfaceView = null;
            LogUtil.e("TAG","FaceVideoViewer recycleGLSurfaceView");
        }
        LogUtil.e("TAG","FaceVideoViewer recycleGLSurfaceView glSurfaceView:" + glSurfaceView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Size and position are only reported for the selected viewer. Coordinates are
        // window-relative, such as [x, y] from getLocationInWindow.
        if (isSelected() && viewerViewModel != null) {
            // set location and width height
            int locationXY[] = new int[2];
            getLocationInWindow(locationXY);
            viewerViewModel.setLocation(getMeasuredWidth(), getMeasuredHeight(), locationXY);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Keeps the view model's selection in step with the view's own selected state.
        viewerViewModel.setSelected(selected);
    }
}
