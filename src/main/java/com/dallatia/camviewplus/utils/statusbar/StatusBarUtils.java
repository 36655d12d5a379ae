/*
 * All public entry points end in setDrawable or setTransparent, which share one tagged backing
 * view through the decor view. Nothing is kept in fields, so each call works from the window's
 * current state and may be repeated freely.
 */
package com.dallatia.camviewplus.utils.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Paints the status bar of a screen: a colour directly, any other drawable on a view of the status
 * bar's height laid under the (then transparent) bar, behind the content so it never covers a screen's
 * own top bar.
 */
public class StatusBarUtils {

    /**
     * Marks the one backing view added to the decor view, so later calls find it with
     * findViewWithTag instead of adding another.
     */
    private static final String TAG_STATUS_BAR_VIEW = "StatusBarUtils.statusBarView";

    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        // Reads the platform's status_bar_height dimension; if it cannot be found, the result is 0
        // and the backing view gets no height.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static void setDrawable(Activity activity, Drawable drawable) {
        // setStatusBarColor exists only from Lollipop, so older devices keep their status bar as
        // it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent status bar would ignore the colour set below, and without
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window does not draw the bar background at all.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View statusBarView = decorView.findViewWithTag(TAG_STATUS_BAR_VIEW);
        if (drawable instanceof ColorDrawable) {
            if (statusBarView != null) {
                // A plain colour needs no view, so a backing view left from an earlier drawable is
                // removed before the colour is set.
                decorView.removeView(statusBarView);
            }
            window.setStatusBarColor(((ColorDrawable) drawable).getColor());
            return;
        }
        // Clears any colour from an earlier call so the backing view shows through the bar.
        window.setStatusBarColor(Color.TRANSPARENT);
        if (statusBarView == null) {
            statusBarView = new View(activity);
            statusBarView.setTag(TAG_STATUS_BAR_VIEW);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity), Gravity.TOP);
            // Index 0 makes it the first child of the decor view, drawn before the content.
            decorView.addView(statusBarView, 0, params);
        }
        statusBarView.setBackground(drawable);
        // setTransparent may have hidden it, so it is shown again each time.
        statusBarView.setVisibility(View.VISIBLE);
    }

    /**
     * For screens in the main drawer: shows the drawable as the status bar when show is set,
     * otherwise leaves the bar transparent (full-screen landscape).
     */
    public static void setDrawableNoTranslucentForDrawerLayout(Activity activity, DrawerLayout drawerLayout,
                                                               Drawable drawable, boolean show) {
        if (show) {
            setDrawable(activity, drawable);
        } else {
            setTransparent(activity);
        }
        if (drawerLayout != null) {
            // Drawer screens also get the drawable as the drawer's own status bar background, or
            // null to clear it when hidden.
            drawerLayout.setStatusBarBackground(show ? drawable : null);
        }
    }

    /**
     * Same as {@link #setDrawableNoTranslucentForDrawerLayout} for a screen without a drawer.
     */
    public static void setTranslucentForActivity(Activity activity, Drawable drawable, boolean show) {
        setDrawableNoTranslucentForDrawerLayout(activity, null, drawable, show);
    }

    private static void setTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        View statusBarView = window.getDecorView().findViewWithTag(TAG_STATUS_BAR_VIEW);
        if (statusBarView != null) {
            // Hidden rather than removed, so a later setDrawable reuses the same view.
            statusBarView.setVisibility(View.GONE);
        }
    }
}
