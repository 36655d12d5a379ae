/*
 * Wires CaptureActivity's views by id and routes their clicks to its onClick, in the manner of
 * ButterKnife's generated bindings. The constructor fills the activity's fields and attaches one
 * debouncing listener per clickable view; unbind() reverses both and may run only once.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  /**
   * Kept so unbind() can detach the listeners it set.
   */
  private View[] clickViews;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or has another type; the quoted text names the field in that
    // error.
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.titleMenuImg = Utils.findRequiredViewAsType(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'", ImageView.class);
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg' and method 'onClick'", ImageView.class);
    target.searchOnlineBtn = Utils.findRequiredViewAsType(source, R.id.search_online, "field 'searchOnlineBtn' and method 'onClick'", Button.class);
    target.addDeviceBtn = Utils.findRequiredViewAsType(source, R.id.add_device, "field 'addDeviceBtn' and method 'onClick'", Button.class);
    target.openThumbnail = Utils.findRequiredViewAsType(source, R.id.open_thumbnail, "field 'openThumbnail' and method 'onClick'", ImageView.class);
    target.openTorch = Utils.findRequiredViewAsType(source, R.id.open_torch, "field 'openTorch' and method 'onClick'", ImageView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain' and method 'onClick'", LinearLayout.class);
    clickViews = new View[] {target.addDeviceBtn, target.titleNextImg, target.openThumbnail, target.openTorch,
        target.titleMenuImg, target.searchOnlineBtn, target.explain};
    for (View view : clickViews) {
      // DebouncingOnClickListener drops a click that arrives while an earlier one from any bound
      // view is still being dispatched.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptureActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTv = null;
    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.searchOnlineBtn = null;
    target.addDeviceBtn = null;
    target.openThumbnail = null;
    target.openTorch = null;
    target.explain = null;

    // Listeners are removed so the views no longer hold the activity through them.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
