/*
 * ButterKnife binding for SnapShotDisPlayActivity. The constructor finds the title bar views and
 * the pager in the layout, writes them into the activity's fields, and routes clicks on the menu
 * and next icons to the activity's onClick through debouncing listeners. unbind reverses this
 * once, nulling the fields and removing the listeners; calling it a second time throws
 * IllegalStateException.
 */
package com.dallatia.camviewplus.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ViewPagerFixed;

public class SnapShotDisPlayActivity_ViewBinding implements Unbinder {
  private SnapShotDisPlayActivity activity;

  private View titleMenuView;
  private View titleNextView;

  @UiThread
  public SnapShotDisPlayActivity_ViewBinding(SnapShotDisPlayActivity activity) {
    // Binds against the window's decor view, so the layout must already be set on the activity.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SnapShotDisPlayActivity_ViewBinding(final SnapShotDisPlayActivity target, View source) {
    this.activity = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    // Kept so unbind can remove the listener later.
    titleMenuView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_next, "field 'titleNextImg' and method 'onClick'");
    target.titleNextImg = Utils.castView(view, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    titleNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.snapshot_viewpager, "field 'mViewPager'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnapShotDisPlayActivity target = this.activity;
    // activity doubles as the bound marker; nulling it makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.mViewPager = null;

    titleMenuView.setOnClickListener(null);
    titleMenuView = null;
    titleNextView.setOnClickListener(null);
    titleNextView = null;
  }
}
