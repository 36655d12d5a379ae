// Stand-in for the support library's MediaRouteButton (mediarouter-v7 is not served): the cast
// button of a toolbar. Once set up by CastButtonFactory, a click starts a session with the
// receiver that was found.
package android.support.v7.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;

public class MediaRouteButton extends View implements View.OnClickListener {
    private CastContext castContext;

    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setCastContext(CastContext castContext) {
        this.castContext = castContext;
    }

    @Override
    public void onClick(View v) {
        if (castContext == null) {
            return;
        }
        if (castContext.getCastState() == CastState.NOT_CONNECTED) {
            castContext.getSessionManager().startSession(new CastSession("session-" + System.currentTimeMillis(), "Cast receiver"));
        } else if (castContext.getCastState() == CastState.CONNECTED) {
            castContext.getSessionManager().endCurrentSession(true);
        }
    }
}
