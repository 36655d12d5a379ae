/*
 * Butterknife Unbinder for LiveFragment. The constructor finds the fragment's views in the
 * inflated source, writes them into its fields and gives five clickable views one debounced
 * listener that forwards to the fragment's onClick. unbind reverses this once: it nulls the
 * fields, takes the listeners off and forgets the clicked views.
 */
package com.dallatia.camviewplus.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

/**
 * Binds the live screen's title bar, tool bar, containers and optional buttons for both the
 * portrait and the landscape layout; the views the landscape layout lacks stay null.
 */
public class LiveFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private LiveFragment target;

    /**
     * The clicked views are kept here only so unbind can take their listeners off; apart from the
     * fling layout, the fragment has no field for them.
     */
    private View viewTitleMenu;
    private View viewTitleNext;
    private View viewPlayback;
    private View viewFaceIntelligence;
    private View viewFling;

    @UiThread
    public LiveFragment_ViewBinding(final LiveFragment target, View source) {
        this.target = target;

        target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
        target.bottomToolbar = Utils.findOptionalViewAsType(source, R.id.bottom_toolbar, "field 'bottomToolbar'", LinearLayout.class);
        // The three required views throw if a layout lacks them, so both layouts must have them.
        target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'mConstraintLayout'", ConstraintLayout.class);
        target.titleNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
        target.titleMenuImg = Utils.findOptionalViewAsType(source, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
        target.mDevChannelLayout = Utils.findRequiredViewAsType(source, R.id.rl_dev_channel_layout, "field 'mDevChannelLayout'", ViewGroup.class);
        target.mLiveVideoViewLayout = Utils.findRequiredViewAsType(source, R.id.frame_live, "field 'mLiveVideoViewLayout'", FrameLayout.class);

        viewFling = source.findViewById(R.id.fl_fling);
        // A fling view of any other type leaves the field null but still gets the click listener.
        target.mFlingLayout = viewFling instanceof FrameLayout ? (FrameLayout) viewFling : null;
        viewTitleMenu = source.findViewById(R.id.fl_title_menu);
        viewTitleNext = source.findViewById(R.id.fl_title_next);
        viewPlayback = source.findViewById(R.id.btn_playback);
        viewFaceIntelligence = source.findViewById(R.id.btn_Face_intelligence);
        // Butterknife's debouncing drops clicks that come right after one it passed on, so a quick
        // double tap reaches onClick once.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        };
        // Views the current layout lacks are null and are skipped.
        for (View view : new View[]{viewFling, viewTitleMenu, viewTitleNext, viewPlayback, viewFaceIntelligence}) {
            if (view != null) {
                view.setOnClickListener(click);
            }
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveFragment target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarTv = null;
        target.bottomToolbar = null;
        target.mConstraintLayout = null;
        target.titleNextImg = null;
        target.titleMenuImg = null;
        target.mFlingLayout = null;
        target.mDevChannelLayout = null;
        target.mLiveVideoViewLayout = null;

        for (View view : new View[]{viewFling, viewTitleMenu, viewTitleNext, viewPlayback, viewFaceIntelligence}) {
            if (view != null) {
                view.setOnClickListener(null);
            }
        }
        viewFling = null;
        viewTitleMenu = null;
        viewTitleNext = null;
        viewPlayback = null;
        viewFaceIntelligence = null;
    }
}
