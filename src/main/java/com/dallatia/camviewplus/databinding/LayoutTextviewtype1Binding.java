/*
 * Declares the typed view handles and model slot for the layout_textviewtype1 row: a content
 * container, a left TextView, a right ImageView and TextView, and a right menu with swipDelete.
 * The static inflate and bind overloads without a component pass DataBindingUtil's default
 * component to their siblings. Those siblings give R.layout.layout_textviewtype1 to
 * DataBindingUtil to create the binding. Only mData changes after construction, through the
 * abstract setData.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;

public abstract class LayoutTextviewtype1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentview;

  @NonNull
  public final TextView item2TvLeftType;

  @NonNull
  public final ImageView item2TvRight;

  @NonNull
  public final TextView item2TvRightContent;

  @NonNull
  public final RelativeLayout rightMenu;

  @NonNull
  public final ImageView swipDelete;

  /**
   * Row model returned by getData; it stays null until a subclass stores one through setData.
   */
  @Bindable
  protected TextViewType1ItemViewModel mData;

  protected LayoutTextviewtype1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentview, TextView item2TvLeftType, ImageView item2TvRight,
      TextView item2TvRightContent, RelativeLayout rightMenu, ImageView swipDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentview = contentview;
    this.item2TvLeftType = item2TvLeftType;
    this.item2TvRight = item2TvRight;
    this.item2TvRightContent = item2TvRightContent;
    this.rightMenu = rightMenu;
    this.swipDelete = swipDelete;
  }

  /**
   * Implementations receive the model for this row, which may be null.
   */
  public abstract void setData(@Nullable TextViewType1ItemViewModel data);

  @Nullable
  public TextViewType1ItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutTextviewtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTextviewtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutTextviewtype1Binding>inflate(inflater, R.layout.layout_textviewtype1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTextviewtype1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTextviewtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the row comes back detached and without parent layout parameters.
    return DataBindingUtil.<LayoutTextviewtype1Binding>inflate(inflater, R.layout.layout_textviewtype1, null, false, bindingComponent);
  }

  public static LayoutTextviewtype1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTextviewtype1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of a layout_textviewtype1 inflation, since the cast
    // relies on that layout yielding this binding type.
    return (LayoutTextviewtype1Binding)bind(bindingComponent, view, R.layout.layout_textviewtype1);
  }
}
