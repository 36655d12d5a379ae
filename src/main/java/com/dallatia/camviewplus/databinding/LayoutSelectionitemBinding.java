/*
 * Declares the typed view fields and the model holder for the selection-row layout, and offers
 * static factories that inflate or bind that layout through DataBindingUtil. Each factory without
 * a DataBindingComponent forwards to its counterpart with DataBindingUtil.getDefaultComponent(),
 * so both paths end in the same call. The views are fixed at construction and exposed as public
 * final fields. The model in mData is set by the subclass's setData, which also schedules the
 * rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;

public abstract class LayoutSelectionitemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxRightIcon;

  @NonNull
  public final ConstraintLayout contentview;

  @NonNull
  public final Guideline guidelineVerticalMarginleft12;

  @NonNull
  public final Guideline guidelineVerticalMarginright12;

  @NonNull
  public final Guideline guidelineVerticalPercent1;

  @NonNull
  public final Guideline guidelineVerticalPercent9;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final RelativeLayout rightMenu;

  @NonNull
  public final ImageView swipDelete;

  @NonNull
  public final TextView tvCenterContent;

  /**
   * Bindable model returned by getData. The concrete subclass's setData writes it, marks it dirty
   * and requests a rebind.
   */
  @Bindable
  protected SelectionItemViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The view
   * arguments arrive already cast from the subclass's bindings array.
   */
  protected LayoutSelectionitemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxRightIcon, ConstraintLayout contentview, Guideline guidelineVerticalMarginleft12,
      Guideline guidelineVerticalMarginright12, Guideline guidelineVerticalPercent1,
      Guideline guidelineVerticalPercent9, ImageView ivLeftIcon, ImageView ivRightIcon,
      RelativeLayout rightMenu, ImageView swipDelete, TextView tvCenterContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxRightIcon = checkboxRightIcon;
    this.contentview = contentview;
    this.guidelineVerticalMarginleft12 = guidelineVerticalMarginleft12;
    this.guidelineVerticalMarginright12 = guidelineVerticalMarginright12;
    this.guidelineVerticalPercent1 = guidelineVerticalPercent1;
    this.guidelineVerticalPercent9 = guidelineVerticalPercent9;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.rightMenu = rightMenu;
    this.swipDelete = swipDelete;
    this.tvCenterContent = tvCenterContent;
  }

  /**
   * Implementations store the model and schedule a rebind. With null, the next pass gives every
   * bound view its fallback of false, 0 or null.
   */
  public abstract void setData(@Nullable SelectionItemViewModel data);

  @Nullable
  public SelectionItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil.inflate is generic in its return type, so the binding for
    // layout_selectionitem comes back without an explicit cast.
    return DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.layout_selectionitem, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return DataBindingUtil.inflate(inflater, com.dallatia.camviewplus.R.layout.layout_selectionitem, null, false, bindingComponent);
  }

  public static LayoutSelectionitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSelectionitemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view is the root of a layout_selectionitem tree.
    return (LayoutSelectionitemBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.layout_selectionitem);
  }
}
