/*
 * Looks up the views of a ConnectDeviceActivity layout, stores them in the activity's fields, and
 * routes clicks on the title menu icon and the retry button to the activity's onClick(View). The
 * binding holds the activity and both clickable views, so unbind() can later clear every field and
 * detach both listeners. The constructor must run after the activity's content view is set,
 * because each lookup fails when its id is absent.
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
import com.dallatia.camviewplus.customwidget.loadingindicator.indicators.AVLoadingIndicatorView;

public class ConnectDeviceActivity_ViewBinding implements Unbinder {
  private ConnectDeviceActivity target;

  private View viewTitleMenu;

  private View viewRetry;

  @UiThread
  public ConnectDeviceActivity_ViewBinding(ConnectDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectDeviceActivity_ViewBinding(final ConnectDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    // The view is kept here because unbind() nulls the activity field first and still needs this
    // reference to remove the listener.
    viewTitleMenu = view;
    // Both clickable views call the same target.onClick, so that method has to tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.done_retry, "field 'Retry' and method 'onClick'");
    target.Retry = Utils.castView(view, R.id.done_retry, "field 'Retry'", Button.class);
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.connectDeviceStatus = Utils.findRequiredViewAsType(source, R.id.connect_device_status, "field 'connectDeviceStatus'", ImageView.class);
    target.connectingDevice = Utils.findRequiredViewAsType(source, R.id.connecting_device, "field 'connectingDevice'", TextView.class);
    target.connectingDevExplain = Utils.findRequiredViewAsType(source, R.id.connecting_dev_explain, "field 'connectingDevExplain'", TextView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.card_device_avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectDeviceActivity target = this.target;
    // A second unbind() call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.Retry = null;
    target.connectDeviceStatus = null;
    target.connectingDevice = null;
    target.connectingDevExplain = null;
    target.avi = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    viewTitleMenu.setOnClickListener(null);
    viewTitleMenu = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
