/*
 * Binds HelpFragment's three view fields and its title-icon click against a given view. The
 * recycler and title text are optional lookups and may be left null. The title icon is required,
 * so its absence throws. That same view is cast to ImageView for the field and gets a debouncing
 * listener that calls onClick.
 */
package com.dallatia.camviewplus.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class HelpFragment_ViewBinding implements Unbinder {
    private HelpFragment fragment;
    private View titleMenuView;

    @UiThread
    public HelpFragment_ViewBinding(final HelpFragment fragment, View view) {
        this.fragment = fragment;

        fragment.recyclerView = Utils.findOptionalViewAsType(view, R.id.help_recycler, "field 'recyclerView'", RecyclerView.class);
        View titleMenu = Utils.findRequiredView(view, R.id.iv_title_menu, "method 'onClick'");
        fragment.titleMenuImg = Utils.castView(titleMenu, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
        // The view is kept only so unbind can remove its listener.
        titleMenuView = titleMenu;
        titleMenu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick();
            }
        });
        fragment.titleBarTv = Utils.findOptionalViewAsType(view, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpFragment target = this.fragment;
        // A null fragment means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        target.recyclerView = null;
        target.titleMenuImg = null;
        target.titleBarTv = null;

        // The listener is detached before the reference is dropped, so the view no longer calls
        // into the fragment.
        titleMenuView.setOnClickListener(null);
        titleMenuView = null;
    }
}
