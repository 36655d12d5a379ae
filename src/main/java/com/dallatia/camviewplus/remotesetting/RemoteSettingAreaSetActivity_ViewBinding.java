/*
 * Binds RemoteSettingAreaSetActivity's views for ButterKnife. The constructor finds the preview
 * and the back icon in the given root and stores the preview in the activity's field. Back-icon
 * clicks go to the activity's onClick through a debouncing listener. unbind clears those
 * references and the listener, and throws if called a second time.
 */
package com.dallatia.camviewplus.remotesetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class RemoteSettingAreaSetActivity_ViewBinding implements Unbinder {
    private RemoteSettingAreaSetActivity target;

    private View backView;

    @UiThread
    public RemoteSettingAreaSetActivity_ViewBinding(RemoteSettingAreaSetActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemoteSettingAreaSetActivity_ViewBinding(final RemoteSettingAreaSetActivity target, View source) {
        this.target = target;

        View view;
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.vv_preview, "field 'mVideoView'", RemoteSettingVideoView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RemoteSettingAreaSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;

        backView.setOnClickListener(null);
        backView = null;

    }
}
