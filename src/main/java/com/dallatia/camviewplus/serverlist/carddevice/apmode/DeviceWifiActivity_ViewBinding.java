/*
 * Connects DeviceWifiActivity to its layout. The constructors find the required views, cast them
 * into the activity's fields, and attach debounced click listeners to the title menu icon, the
 * Wi-Fi settings link, the finish button and the copy-password icon, all forwarding to the
 * activity's single onClick(View). The four clickable views are also kept here, because unbind()
 * must detach their listeners after nulling the activity's fields. Binding needs the content view
 * to be set already, and unbind() can run only once.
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

public class DeviceWifiActivity_ViewBinding implements Unbinder {
  private DeviceWifiActivity target;

  private View viewTitleMenu;

  private View viewConnectDeviceWifi;

  private View viewFinishConnectDeviceWifi;

  private View viewCopyPassword;

  @UiThread
  public DeviceWifiActivity_ViewBinding(DeviceWifiActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceWifiActivity_ViewBinding(final DeviceWifiActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent, and the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    viewTitleMenu = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so a quick double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // titleNextImg gets no listener; the activity only shows or hides it.
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    // This link and the next two views all send their clicks to the same onClick, which dispatches
    // on view id.
    view = Utils.findRequiredView(source, R.id.connect_device_wifi, "field 'connectDeviceWifi' and method 'onClick'");
    target.connectDeviceWifi = Utils.castView(view, R.id.connect_device_wifi, "field 'connectDeviceWifi'", TextView.class);
    viewConnectDeviceWifi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_connect_device_wifi, "field 'finishConnectDeviceWifi' and method 'onClick'");
    target.finishConnectDeviceWifi = Utils.castView(view, R.id.finish_connect_device_wifi, "field 'finishConnectDeviceWifi'", Button.class);
    viewFinishConnectDeviceWifi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coppy_password, "field 'copyPassword' and method 'onClick'");
    target.copyPassword = Utils.castView(view, R.id.coppy_password, "field 'copyPassword'", ImageView.class);
    viewCopyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The name and password fields are bound without listeners, and the activity fills them from
    // the device id.
    target.deviceWifiPassword = Utils.findRequiredViewAsType(source, R.id.device_wifi_password, "field 'deviceWifiPassword'", EditText.class);
    target.deviceWifiName = Utils.findRequiredViewAsType(source, R.id.device_wifi_name, "field 'deviceWifiName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceWifiActivity target = this.target;
    // Guards against unbinding twice, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.connectDeviceWifi = null;
    target.finishConnectDeviceWifi = null;
    target.copyPassword = null;
    target.deviceWifiPassword = null;
    target.deviceWifiName = null;

    // Listeners are removed through the views kept here, since the activity's fields were already
    // cleared above.
    viewTitleMenu.setOnClickListener(null);
    viewTitleMenu = null;
    viewConnectDeviceWifi.setOnClickListener(null);
    viewConnectDeviceWifi = null;
    viewFinishConnectDeviceWifi.setOnClickListener(null);
    viewFinishConnectDeviceWifi = null;
    viewCopyPassword.setOnClickListener(null);
    viewCopyPassword = null;
  }
}
