package com.dallatia.camviewplus.customwidget.opengl;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayDeque;

/**
 * Keeps the surfaces of closed tiles for reuse, so opening a tile does not create a new surface
 * each time. Used from the main thread.
 */
public class GLSurfaceViewPool {
    private static final int MAX_SIZE = 16;
    private static final ArrayDeque<OpenGLSurfaceView> pool = new ArrayDeque<>();

    private GLSurfaceViewPool() {
    }

    public static OpenGLSurfaceView obtain(Context context) {
        OpenGLSurfaceView view = pool.poll();
        while (view != null && view.getContext() != context) {
            view = pool.poll();
        }
        return view != null ? view : new OpenGLSurfaceView(context);
    }

    public static void recycle(OpenGLSurfaceView view) {
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.SetPreviewID(0);
        view.setZeroChannelEventListener(null);
        if (pool.size() < MAX_SIZE && !pool.contains(view)) {
            pool.push(view);
        }
    }
}
