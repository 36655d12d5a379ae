/*
 * Fluent badge contract: every setter returns the badge itself so calls can chain.
 */
package com.dallatia.camviewplus.customwidget.badgeview;

import android.view.View;

/**
 * Count bubble drawn over a target view; a count of 0 hides it.
 */
public interface Badge {

    /**
     * Ties the badge to the view it decorates and returns the same badge.
     */
    Badge bindTarget(View targetView);

    Badge setBadgeNumber(int badgeNumber);

    Badge setBadgeTextColor(int color);

    Badge setBadgeBackgroundColor(int color);

    /** Gravity of the bubble inside the target, e.g. Gravity.END | Gravity.TOP. */
    Badge setBadgeGravity(int gravity);

    /** Exact mode shows every count; otherwise counts above 99 show as "99+". */
    Badge setExactMode(boolean isExactMode);
}
