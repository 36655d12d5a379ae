/*
 * Wires HelpActivity's annotated fields and back-icon click to views in a source tree, and undoes
 * that in unbind. Both fields are required lookups, so a missing ID throws at bind time. The back
 * icon gets a debouncing listener that forwards to the activity's onClick.
 */
package com.dallatia.camviewplus.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity activity;
    private View goBackView;

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity target) {
        // The single-argument form binds against the window decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpActivity_ViewBinding(final HelpActivity activity, View source) {
        this.activity = activity;

        activity.showHelpTextView = Utils.findRequiredViewAsType(source, R.id.tv_show_help, "field 'showHelpTextView'", TextView.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_imageview_wall, "field 'mRecyclerView'", RecyclerView.class);
        // The view is kept in a field only so unbind can detach its listener.
        goBackView = Utils.findRequiredView(source, R.id.iv_title_goback, "method 'onClick'");
        goBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpActivity target = this.activity;
        // A null activity marks bindings already cleared, so a second unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.showHelpTextView = null;
        target.mRecyclerView = null;

        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
