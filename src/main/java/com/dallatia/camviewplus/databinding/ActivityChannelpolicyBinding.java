/*
 * Declares the toolbar and recycler of layout activity_channelpolicy and the viewModel variable
 * that holds a ChannelPolicyViewModel. The subclass supplies both views from its mapped slots and
 * implements setViewModel, while this class only stores the fields and returns the model. Every
 * static inflate or bind overload reaches DataBindingUtil, fills in the default component when
 * none is passed, and casts the result to this type.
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

import com.dallatia.camviewplus.R;

/**
 * Binding of R.layout.activity_channelpolicy, with the viewModel variable (ChannelPolicyViewModel).
 */
public abstract class ActivityChannelpolicyBinding extends ViewDataBinding {
  /**
   * Final, and set from the subclass's slot 1.
   */
  @NonNull
  public final com.dallatia.camviewplus.customwidget.toolbar.RSToolbar channelpolicyToolbar;

  /**
   * Final, and set from the subclass's slot 2.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView channelpolicyRecycler;

  /**
   * Set only through setViewModel in the subclass, so getViewModel returns null until then.
   */
  @Bindable
  protected com.dallatia.camviewplus.faceintelligence.editgroupinfo.ChannelPolicyViewModel mViewModel;


  /**
   * The views arrive already mapped and cast, and this constructor keeps them in final fields once
   * the base class is set up.
   */
  protected ActivityChannelpolicyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.dallatia.camviewplus.customwidget.toolbar.RSToolbar channelpolicyToolbar,
      android.support.v7.widget.RecyclerView channelpolicyRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelpolicyToolbar = channelpolicyToolbar;
    this.channelpolicyRecycler = channelpolicyRecycler;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.ChannelPolicyViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.faceintelligence.editgroupinfo.ChannelPolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChannelpolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChannelpolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root serves as the parent for layout parameters, and attachToRoot decides whether the tree
    // is added to it.
    return DataBindingUtil.<ActivityChannelpolicyBinding>inflate(inflater, R.layout.activity_channelpolicy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChannelpolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChannelpolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached for the caller to
    // place.
    return DataBindingUtil.<ActivityChannelpolicyBinding>inflate(inflater, R.layout.activity_channelpolicy, null, false, bindingComponent);
  }

  public static ActivityChannelpolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChannelpolicyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from activity_channelpolicy.
    return (ActivityChannelpolicyBinding)bind(bindingComponent, view, R.layout.activity_channelpolicy);
  }
}
