/*
 * Fills PrivacyPolicyActivity's view fields from a root view without attaching any listeners,
 * since the activity wires its own clicks. The three title-bar views are optional and stay null
 * when missing. The two buttons, two layouts and refresh button are required and throw when
 * absent. unbind nulls all eight fields and may run only once.
 */
package com.dallatia.camviewplus.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity targetActivity;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity activity) {
    // Starts lookups at the decor view so the whole window's layout is searched.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.targetActivity = target;

    target.titleMenuImg = Utils.findOptionalViewAsType(source, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    target.titleNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    // findRequiredViewAsType throws with the given description if the id is absent or the view has
    // another type.
    target.disagreeBtn = Utils.findRequiredViewAsType(source, R.id.btn_disagree, "field 'disagreeBtn'", Button.class);
    target.agreeBtn = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'agreeBtn'", Button.class);
    target.agreeLayout = Utils.findRequiredViewAsType(source, R.id.agree_layout, "field 'agreeLayout'", LinearLayout.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.no_internet_layout, "field 'noInternetLayout'", LinearLayout.class);
    target.refreshNet = Utils.findRequiredViewAsType(source, R.id.refresh_internet, "field 'refreshNet'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.targetActivity;
    // Guards against a second unbind after the target reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.targetActivity = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.disagreeBtn = null;
    target.agreeBtn = null;
    target.agreeLayout = null;
    target.noInternetLayout = null;
    target.refreshNet = null;
  }
}
