/*
 * Connects RemoteSettingFragment's view fields to a layout and routes a tap on the title menu to
 * the fragment's onClick. The constructor looks up each view by id and keeps the menu view so
 * unbind can detach its listener. unbind nulls every bound field and may run only once.
 */
package com.dallatia.camviewplus.remotesetting;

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

public class RemoteSettingFragment_ViewBinding implements Unbinder {
    private RemoteSettingFragment target;
    private View titleMenuView;

    @UiThread
    public RemoteSettingFragment_ViewBinding(final RemoteSettingFragment target, View source) {
        this.target = target;

        // Required lookups throw if the id is absent or the view has a different type.
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
        target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
        View titleMenu = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
        target.titleMenuImg = Utils.castView(titleMenu, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
        titleMenuView = titleMenu;
        // The debouncing listener drops repeated taps that come in quick succession.
        titleMenu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The device list is optional, so a layout without it leaves the field null.
        target.mDeviceRecycler = Utils.findOptionalViewAsType(source, R.id.recycler, "field 'mDeviceRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemoteSettingFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarTv = null;
        target.titleNextImg = null;
        target.titleMenuImg = null;
        target.mDeviceRecycler = null;

        // Clearing the listener removes the view's reference to the fragment.
        titleMenuView.setOnClickListener(null);
        titleMenuView = null;
    }
}
