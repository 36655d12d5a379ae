/*
 * Connects the import screen's views to the ImportDeviceActivity fields and routes two clicks to
 * its methods. The constructor looks each view up by id in the given root (by default the window's
 * decor view) and assigns it to the target. It keeps the two clickable views so unbind can detach
 * their listeners. unbind clears every target field and listener once; a second call throws
 * because target is already null.
 */
package com.dallatia.camviewplus.serverlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class ImportDeviceActivity_ViewBinding implements Unbinder {
  private ImportDeviceActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the import button.
   */
  private View viewImport;

  private View viewTitleMenu;

  @UiThread
  public ImportDeviceActivity_ViewBinding(ImportDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportDeviceActivity_ViewBinding(final ImportDeviceActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is missing or of another type, so a layout
    // without these views fails at bind time rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.import_device_recycview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_import_device, "field 'mBtnImport' and method 'onImportClick'");
    target.mBtnImport = Utils.castView(view, R.id.btn_import_device, "field 'mBtnImport'", Button.class);
    viewImport = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call of onImportClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImportClick(v);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onBackClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    viewTitleMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be collected after unbind.
    target.mRecyclerView = null;
    target.mBtnImport = null;
    target.titleBarTv = null;
    target.titleMenuImg = null;
    target.titleNextImg = null;

    viewImport.setOnClickListener(null);
    viewImport = null;
    viewTitleMenu.setOnClickListener(null);
    viewTitleMenu = null;
  }
}
