/*
 * Describes one tutorial step and resolves it lazily: the view, its on-screen bounds and the hint
 * string are looked up anew on every call, so they follow the current layout.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * One step of a tutorial: the view to point at (by id, looked up in the activity or the view given
 * when the step is shown), the hint text, on which side of the view the text goes (0 below, 1 below and to the
 * left, 2 above), the highlight radius in dp, and whether the highlight is a rectangle instead of
 * a circle.
 */
public class TutorialViewTarget {
    /**
     * Values read by TutorialView's switch; any other value is drawn like TEXT_BELOW.
     */
    public static final int TEXT_BELOW = 0;
    public static final int TEXT_BELOW_LEFT = 1;
    public static final int TEXT_ABOVE = 2;

    private final int viewId;
    /**
     * Exactly one of activity and container is non-null, chosen by which public constructor was
     * used.
     */
    private final Activity activity;
    private final View container;
    private final int textRes;
    private final int textPosition;
    private final int radiusDp;
    private final boolean rectangle;

    public TutorialViewTarget(int viewId, Activity activity, int textRes, int textPosition, int radiusDp, boolean rectangle) {
        this(viewId, activity, null, textRes, textPosition, radiusDp, rectangle);
    }

    public TutorialViewTarget(int viewId, View container, int textRes, int textPosition, int radiusDp, boolean rectangle) {
        this(viewId, null, container, textRes, textPosition, radiusDp, rectangle);
    }

    private TutorialViewTarget(int viewId, Activity activity, View container, int textRes, int textPosition, int radiusDp, boolean rectangle) {
        this.viewId = viewId;
        this.activity = activity;
        this.container = container;
        this.textRes = textRes;
        this.textPosition = textPosition;
        this.radiusDp = radiusDp;
        this.rectangle = rectangle;
    }

    public View getView() {
        // Searches the activity's whole hierarchy, or only below the container; returns null when
        // no view has that id.
        return activity != null ? activity.findViewById(viewId) : container.findViewById(viewId);
    }

    /**
     * @return the target's bounds on screen, or null when the view is not there
     */
    public Rect getRect() {
        View view = getView();
        // INVISIBLE and GONE views count as absent, so TutorialView then draws no ring.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // A new Rect on each call, so TutorialView can offset it in place without changing
        // anything here.
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public String getText() {
        // textRes is a string resource id, resolved through the activity or the container's
        // context.
        return (activity != null ? activity : container.getContext()).getString(textRes);
    }

    public int getTextPosition() {
        return textPosition;
    }

    public int getRadiusDp() {
        return radiusDp;
    }

    public boolean isRectangle() {
        return rectangle;
    }
}
