/*
 * Declares the typed view handles and the viewModel variable for fragment_facealarmoutsetting, and
 * leaves setViewModel to the generated subclass. All inflate overloads end in
 * DataBindingUtil.inflate with this layout and differ only in the parent, the attach flag and the
 * component. The bind overloads wrap a view that was already inflated. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * Binding of R.layout.fragment_facealarmoutsetting, with the viewModel variable (FaceAlarmOutSettingViewModel).
 */
public abstract class FacealarmoutsettingBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views and never reassigned, so callers can keep
   * the reference for as long as the binding lives.
   */
  @NonNull
  public final com.dallatia.camviewplus.customwidget.toolbar.RSToolbar facealarmoutsettingToolbar;

  @NonNull
  public final android.support.v7.widget.RecyclerView facealarmoutsettingRecycler;

  @Bindable
  protected com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmOutSettingViewModel mViewModel;


  protected FacealarmoutsettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.dallatia.camviewplus.customwidget.toolbar.RSToolbar facealarmoutsettingToolbar,
      android.support.v7.widget.RecyclerView facealarmoutsettingRecycler) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // FacealarmoutsettingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.facealarmoutsettingToolbar = facealarmoutsettingToolbar;
    this.facealarmoutsettingRecycler = facealarmoutsettingRecycler;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmOutSettingViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmOutSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as calling the four-argument
    // form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FacealarmoutsettingBinding>inflate(inflater, R.layout.fragment_facealarmoutsetting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the view is inflated on its own: layout params from a parent are not applied,
    // and the caller has to add the root to a container itself.
    return DataBindingUtil.<FacealarmoutsettingBinding>inflate(inflater, R.layout.fragment_facealarmoutsetting, null, false, bindingComponent);
  }

  public static FacealarmoutsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FacealarmoutsettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (FacealarmoutsettingBinding)bind(bindingComponent, view, R.layout.fragment_facealarmoutsetting);
  }
}
