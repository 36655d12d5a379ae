/*
 * Declares the typed view handles and model slot for the layout_switchtype1 row, along with the
 * static entry points that build it. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to its sibling. That sibling hands
 * R.layout.layout_switchtype1 to DataBindingUtil, which creates the binding. The view fields are
 * fixed in the constructor, and only mData changes afterwards, through the abstract setData.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;

public abstract class LayoutSwitchtype1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentview;

  @NonNull
  public final TextView item3TvLeftType;

  @NonNull
  public final RelativeLayout rightMenu;

  @NonNull
  public final ImageView swipDelete;

  @NonNull
  public final SwitchCompat switchcompat;

  /**
   * Row model returned by getData; it is null until setData is given a model.
   */
  @Bindable
  protected SwitchType1ItemViewModel mData;

  protected LayoutSwitchtype1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentview, TextView item3TvLeftType, RelativeLayout rightMenu,
      ImageView swipDelete, SwitchCompat switchcompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentview = contentview;
    this.item3TvLeftType = item3TvLeftType;
    this.rightMenu = rightMenu;
    this.swipDelete = swipDelete;
    this.switchcompat = switchcompat;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views pick up the new values on
   * the next binding pass rather than at once.
   */
  public abstract void setData(@Nullable SwitchType1ItemViewModel data);

  @Nullable
  public SwitchType1ItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutSwitchtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSwitchtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutSwitchtype1Binding>inflate(inflater, R.layout.layout_switchtype1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSwitchtype1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSwitchtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the row comes back detached and without parent layout parameters.
    return DataBindingUtil.<LayoutSwitchtype1Binding>inflate(inflater, R.layout.layout_switchtype1, null, false, bindingComponent);
  }

  public static LayoutSwitchtype1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSwitchtype1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of a layout_switchtype1 inflation; the cast relies on
    // that layout yielding this binding type.
    return (LayoutSwitchtype1Binding)bind(bindingComponent, view, R.layout.layout_switchtype1);
  }
}
