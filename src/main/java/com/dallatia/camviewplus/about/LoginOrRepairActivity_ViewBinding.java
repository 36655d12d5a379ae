/*
 * Binds LoginOrRepairActivity's title icon, title text and three link text views from a root view.
 * Every lookup is required, so a layout missing any of them throws during construction. The title
 * menu icon also gets a click listener that forwards to the activity's onclick. unbind nulls all
 * five fields, detaches that listener, and throws if the binding was already cleared.
 */
package com.dallatia.camviewplus.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class LoginOrRepairActivity_ViewBinding implements Unbinder {
  private LoginOrRepairActivity targetActivity;

  /**
   * Held so unbind can remove the click listener from the same view.
   */
  private View menuView;

  @UiThread
  public LoginOrRepairActivity_ViewBinding(LoginOrRepairActivity activity) {
    // Searches the whole window by starting from the decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LoginOrRepairActivity_ViewBinding(final LoginOrRepairActivity targetActivity, View source) {
    this.targetActivity = targetActivity;

    View titleMenu = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onclick'");
    targetActivity.titleMenuImg = Utils.castView(titleMenu, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    menuView = titleMenu;
    // The debouncing listener filters rapid repeated taps before doClick forwards to the activity.
    titleMenu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        targetActivity.onclick(clickedView);
      }
    });
    targetActivity.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    targetActivity.loginTextView = Utils.findRequiredViewAsType(source, R.id.cdoubles_login_link, "field 'loginTextView'", TextView.class);
    targetActivity.repairTextView = Utils.findRequiredViewAsType(source, R.id.cdoubles_repair_link, "field 'repairTextView'", TextView.class);
    targetActivity.videoLinkTextView = Utils.findRequiredViewAsType(source, R.id.cdoubles_video_link, "field 'videoLinkTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOrRepairActivity targetActivity = this.targetActivity;
    // A second unbind call finds the target already nulled and fails here rather than clearing
    // twice.
    if (targetActivity == null) throw new IllegalStateException("Bindings already cleared.");
    this.targetActivity = null;

    targetActivity.titleMenuImg = null;
    targetActivity.titleBarTv = null;
    targetActivity.loginTextView = null;
    targetActivity.repairTextView = null;
    targetActivity.videoLinkTextView = null;

    menuView.setOnClickListener(null);
    menuView = null;
  }
}
