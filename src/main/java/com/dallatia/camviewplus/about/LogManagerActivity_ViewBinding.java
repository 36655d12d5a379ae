/*
 * Connects LogManagerActivity's fields to views found under a root view and routes the title menu
 * icon's clicks to its onclick method. The recycler view and the menu icon must exist or the
 * lookup throws, while the next icon and the title text are optional and may stay null. unbind
 * clears every field it set, detaches the click listener, and may run only once per binding.
 */
package com.dallatia.camviewplus.about;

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

public class LogManagerActivity_ViewBinding implements Unbinder {
  private LogManagerActivity targetActivity;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View menuView;

  @UiThread
  public LogManagerActivity_ViewBinding(LogManagerActivity activity) {
    // Uses the window's decor view so lookups search the whole activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LogManagerActivity_ViewBinding(final LogManagerActivity targetActivity, View source) {
    this.targetActivity = targetActivity;

    targetActivity.recyclerView = Utils.findRequiredViewAsType(source, R.id.log_recyc_view, "field 'recyclerView'", RecyclerView.class);
    View titleMenu = Utils.findRequiredView(source, R.id.iv_title_menu, "method 'onclick'");
    targetActivity.titleMenuImg = Utils.castView(titleMenu, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    menuView = titleMenu;
    titleMenu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        targetActivity.onclick(clickedView);
      }
    });
    // Optional lookups leave the field null when the layout has no such view.
    targetActivity.titleNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    targetActivity.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogManagerActivity targetActivity = this.targetActivity;
    if (targetActivity == null) throw new IllegalStateException("Bindings already cleared.");
    this.targetActivity = null;

    targetActivity.recyclerView = null;
    targetActivity.titleMenuImg = null;
    targetActivity.titleNextImg = null;
    targetActivity.titleBarTv = null;

    menuView.setOnClickListener(null);
    menuView = null;
  }
}
