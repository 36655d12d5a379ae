/*
 * Binds ShowQRActivity's title menu icon and its title text. The icon must exist and its taps go
 * to the activity's onclick; the title text is optional and may remain null. unbind clears both
 * fields and the click listener, and throws if run a second time.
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

public class ShowQRActivity_ViewBinding implements Unbinder {
  private ShowQRActivity targetActivity;

  /**
   * Remembered so unbind can detach the listener set on it.
   */
  private View menuView;

  @UiThread
  public ShowQRActivity_ViewBinding(ShowQRActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShowQRActivity_ViewBinding(final ShowQRActivity targetActivity, View source) {
    this.targetActivity = targetActivity;

    View titleMenu = Utils.findRequiredView(source, R.id.iv_title_menu, "method 'onclick'");
    targetActivity.titleMenuImg = Utils.castView(titleMenu, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    menuView = titleMenu;
    // Debouncing drops rapid repeated taps before forwarding them to onclick.
    titleMenu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        targetActivity.onclick(clickedView);
      }
    });
    targetActivity.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowQRActivity targetActivity = this.targetActivity;
    if (targetActivity == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so any later unbind fails the null check.
    this.targetActivity = null;

    targetActivity.titleMenuImg = null;
    targetActivity.titleBarTv = null;

    menuView.setOnClickListener(null);
    menuView = null;
  }
}
