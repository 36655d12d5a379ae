/*
 * Paints a rounded count bubble from a View that lives in the target parent's ViewGroupOverlay,
 * sized to the target's bounds. bindTarget records the badge in the target's tag and listens for
 * layout changes; followTarget then adds the badge to the overlay once and copies the target's
 * bounds. Setters only store a value and invalidate, and onDraw turns the number into text and
 * places the bubble by gravity.
 */
package com.dallatia.camviewplus.customwidget.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * Badge drawn in the overlay of the target's parent, over the target's bounds, so the target
 * keeps its place and layout; it follows the target when that is laid out again.
 */
public class QBadgeView extends View implements Badge {

    /**
     * Highest count shown as it is outside exact mode; larger ones read "99+".
     */
    private static final int MAX_COUNT = 99;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private View targetView;
    private int badgeNumber;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private boolean exactMode;
    /**
     * Held in a field so a later badge bound to the same target can find and remove this exact
     * listener.
     */
    private final View.OnLayoutChangeListener follow = (v, l, t, r, b, ol, ot, or, ob) -> followTarget();

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 10 sp turned into pixels with the display metrics, so the text scales with the user's
        // font size setting.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public Badge bindTarget(View targetView) {
        // one badge per target: a new one takes the place of the one bound before
        QBadgeView old = (QBadgeView) targetView.getTag(R.id.badge_view);
        // The old badge and its listener are removed only when the target has a ViewGroup parent,
        // since the overlay belongs to that parent.
        if (old != null && targetView.getParent() instanceof ViewGroup) {
            targetView.removeOnLayoutChangeListener(old.follow);
            ((ViewGroup) targetView.getParent()).getOverlay().remove(old);
        }
        targetView.setTag(R.id.badge_view, this);
        this.targetView = targetView;
        targetView.addOnLayoutChangeListener(follow);
        followTarget();
        return this;
    }

    private void followTarget() {
        if (!(targetView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) targetView.getParent();
        // The overlay is joined only once; later calls just move the badge.
        if (getParent() == null) {
            parent.getOverlay().add(this);
        }
        // Target bounds are in the parent's coordinates, which are also the overlay's, so the
        // badge covers the target exactly.
        layout(targetView.getLeft(), targetView.getTop(), targetView.getRight(), targetView.getBottom());
        invalidate();
    }

    /** The text the badge shows, or null while it is hidden. */
    String getBadgeText() {
        if (badgeNumber == 0) {
            return null;
        }
        // With 150: not exact gives "99+", exact gives "150"; negative counts are shown as they
        // are.
        if (!exactMode && badgeNumber > MAX_COUNT) {
            return MAX_COUNT + "+";
        }
        return String.valueOf(badgeNumber);
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setExactMode(boolean isExactMode) {
        exactMode = isExactMode;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getBadgeText();
        if (text == null) {
            return;
        }
        // With 30 px text: height 48, and a text 17 px wide gives 17 + 24 = 41, raised to 48, so
        // short counts draw a circle and longer ones a pill with corner radius height / 2.
        float height = textPaint.getTextSize() * 1.6f;
        float width = Math.max(height, textPaint.measureText(text) + height / 2);
        // START and END become LEFT or RIGHT for the layout direction; any other horizontal or
        // vertical gravity centres the bubble on that axis.
        int horizontal = Gravity.getAbsoluteGravity(badgeGravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = badgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? 0
                : horizontal == Gravity.RIGHT ? getWidth() - width : (getWidth() - width) / 2;
        float top = vertical == Gravity.TOP ? 0
                : vertical == Gravity.BOTTOM ? getHeight() - height : (getHeight() - height) / 2;
        badgeRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(badgeRect, height / 2, height / 2, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent + descent from centerY puts the middle
        // of the glyphs on the middle of the bubble.
        canvas.drawText(text, badgeRect.centerX(),
                badgeRect.centerY() - (metrics.ascent + metrics.descent) / 2, textPaint);
    }
}
