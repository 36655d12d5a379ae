/*
 * Connects SetPasswordActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view id, assigns it to the activity field and wires the menu icon and
 * done button to target.onClick. unbind reverses this by clearing every field and listener, and
 * may be called only once.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View titleMenuView;

  private View doneView;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Uses the window decor view as the search root, so the content view must already be set;
    // onCreate calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    // Kept so unbind can remove the click listener later.
    titleMenuView = view;
    // The debouncing listener drops rapid repeated clicks, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.originalPasswordEdiText = Utils.findRequiredViewAsType(source, R.id.card_dev_original_password, "field 'originalPasswordEdiText'", PasswordView.class);
    target.newPasswordEdiText = Utils.findRequiredViewAsType(source, R.id.card_dev_new_password, "field 'newPasswordEdiText'", PasswordView.class);
    target.verifyPasswordEdiText = Utils.findRequiredViewAsType(source, R.id.card_dev_verify_password, "field 'verifyPasswordEdiText'", PasswordView.class);
    view = Utils.findRequiredView(source, R.id.done_login_device, "field 'done' and method 'onClick'");
    target.done = Utils.castView(view, R.id.done_login_device, "field 'done'", Button.class);
    doneView = view;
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
    SetPasswordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.originalPasswordEdiText = null;
    target.newPasswordEdiText = null;
    target.verifyPasswordEdiText = null;
    target.done = null;

    // Removing the listeners drops their references to the activity.
    titleMenuView.setOnClickListener(null);
    titleMenuView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
