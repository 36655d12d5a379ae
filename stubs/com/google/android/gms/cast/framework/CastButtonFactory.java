// Stand-in for the Google Cast SDK's CastButtonFactory: ties a route button to the cast context,
// so pressing it starts a session with the receiver that was found.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.support.v7.app.MediaRouteButton;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        // Hands the button the cast context, where the Cast SDK sets the button's route selector.
        button.setCastContext(CastContext.getSharedInstance(context));
    }
}
