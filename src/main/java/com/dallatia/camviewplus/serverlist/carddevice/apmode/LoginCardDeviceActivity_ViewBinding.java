/*
 * Binds LoginCardDeviceActivity's title bar, credential fields and login button, and routes clicks
 * on the title menu icon and the login button to the activity's onClick(View). It keeps both
 * clickable views so unbind() can null the activity's fields and then detach both listeners.
 * Binding needs the content view to be set first, and a second unbind() throws.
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

public class LoginCardDeviceActivity_ViewBinding implements Unbinder {
  private LoginCardDeviceActivity target;

  private View viewTitleMenu;

  private View viewDoLogin;

  @UiThread
  public LoginCardDeviceActivity_ViewBinding(LoginCardDeviceActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCardDeviceActivity_ViewBinding(final LoginCardDeviceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the description names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    viewTitleMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    // The two EditText fields get no listener; the activity reads their text only when login is
    // tapped.
    target.userName = Utils.findRequiredViewAsType(source, R.id.carddevice_user_name, "field 'userName'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.carddevice_password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.done_login, "field 'doLogin' and method 'onClick'");
    target.doLogin = Utils.castView(view, R.id.done_login, "field 'doLogin'", Button.class);
    viewDoLogin = view;
    // The listener is debounced, so a quick double tap on login reaches onClick only once.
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
    LoginCardDeviceActivity target = this.target;
    // Throws on a second unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.userName = null;
    target.password = null;
    target.doLogin = null;

    // Listeners are removed through the kept views, since the activity's fields were already
    // nulled above.
    viewTitleMenu.setOnClickListener(null);
    viewTitleMenu = null;
    viewDoLogin.setOnClickListener(null);
    viewDoLogin = null;
  }
}
