/*
 * Binds SetWorkWifiActivity's views to its fields and sends clicks on the title menu icon, the
 * next button and the swap-wifi text to the activity's onClick. unbind undoes all of this. The
 * three clickable views are kept in fields so unbind can clear their listeners, and unbind may run
 * only once per binding.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class SetWorkWifiActivity_ViewBinding implements Unbinder {
  private SetWorkWifiActivity activity;

  private View titleMenuView;

  private View nextButtonView;

  private View swapWifiView;

  @UiThread
  public SetWorkWifiActivity_ViewBinding(SetWorkWifiActivity activity) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SetWorkWifiActivity_ViewBinding(final SetWorkWifiActivity target, View source) {
    this.activity = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    titleMenuView = view;
    // The debouncing listener ignores repeated clicks that arrive before the current one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.wifiNameText = Utils.findRequiredViewAsType(source, R.id.wifi_name_edit, "field 'wifiNameText'", TextView.class);
    target.wifiPwdText = Utils.findRequiredViewAsType(source, R.id.wifi_pwd_edit, "field 'wifiPwdText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sww_next_button, "field 'nextButton' and method 'onClick'");
    target.nextButton = Utils.castView(view, R.id.sww_next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.swap_wifi, "field 'swapWifi' and method 'onClick'");
    target.swapWifi = Utils.castView(view, R.id.swap_wifi, "field 'swapWifi'", TextView.class);
    swapWifiView = view;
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
    SetWorkWifiActivity target = activity;
    // activity is nulled right after this check, so a second unbind call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.wifiNameText = null;
    target.wifiPwdText = null;
    target.nextButton = null;
    target.swapWifi = null;

    // Clearing each listener drops the anonymous listener's reference to the activity held by the
    // view.
    titleMenuView.setOnClickListener(null);
    titleMenuView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    swapWifiView.setOnClickListener(null);
    swapWifiView = null;
  }
}
