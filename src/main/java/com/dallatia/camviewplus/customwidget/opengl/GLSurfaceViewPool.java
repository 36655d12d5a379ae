/*
 * A static LIFO stack of OpenGLSurfaceView instances. recycle detaches a view, clears its session
 * and listener, and pushes it. obtain pops the most recent view made with the same Context, or
 * creates a new one. An activity lifecycle callback, registered on the first recycle, removes
 * pooled views of an activity once it is destroyed.
 */
package com.dallatia.camviewplus.customwidget.opengl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Keeps the surfaces of closed tiles for reuse, so opening a tile does not create a new surface
 * each time. Used from the main thread.
 */
public class GLSurfaceViewPool {
    private static final int MAX_SIZE = 16;
    private static final ArrayDeque<OpenGLSurfaceView> pool = new ArrayDeque<>();
    private static boolean callbacksRegistered;

    private GLSurfaceViewPool() {
    }

    public static OpenGLSurfaceView obtain(Context context) {
        OpenGLSurfaceView view = pool.poll();
        // Views of other contexts popped along the way are not put back, so they leave the pool.
        // Example: with [viewOfB, viewOfA], obtain(A) drops viewOfB and returns viewOfA.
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
        // When 16 views are already pooled, or this view is already in the pool, it is still
        // detached and reset but not kept.
        if (pool.size() < MAX_SIZE && !pool.contains(view)) {
            registerCallbacks(view.getContext());
            pool.push(view);
        }
    }

    private static void registerCallbacks(Context context) {
        if (callbacksRegistered) {
            return;
        }
        Context app = context.getApplicationContext();
        // If the application context is not an Application, nothing is registered and the flag
        // stays false, so a later recycle tries again.
        if (!(app instanceof Application)) {
            return;
        }
        callbacksRegistered = true;
        ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Iterator<OpenGLSurfaceView> it = pool.iterator();
                while (it.hasNext()) {
                    if (it.next().getContext() == activity) {
                        it.remove();
                    }
                }
            }
        });
    }
}
