/*
 * Holds the three views of activity_pair that callers use directly: the device and status labels
 * and the pair button. Both static methods always use the default DataBindingComponent; no
 * overload accepts one.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * Binding for the activity_pair layout: the channel to pair, the pairing status and the pair
 * button.
 */
public abstract class ActivityPairBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPair;

  @NonNull
  public final TextView tvPairDevice;

  @NonNull
  public final TextView tvPairStatus;

  /**
   * The views arrive already found by the implementation subclass. The fields are final and are
   * set once here.
   */
  protected ActivityPairBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnPair, TextView tvPairDevice, TextView tvPairStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPair = btnPair;
    this.tvPairDevice = tvPairDevice;
    this.tvPairStatus = tvPairStatus;
  }

  @NonNull
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, the returned view is detached.
    return DataBindingUtil.<ActivityPairBinding>inflate(inflater, R.layout.activity_pair, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPairBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_pair; the layout id selects the
    // implementation subclass.
    return (ActivityPairBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pair);
  }
}
