/*
 * Typed access to the toolbar and recycler of layout activity_channelselection, with no layout
 * variables. The subclass maps the views and hands them to the constructor. Callers get an
 * instance through the inflate or bind overloads, which pass the default binding component when
 * none is given and cast the DataBindingUtil result to this type.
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
 * Binding of R.layout.activity_channelselection.
 */
public abstract class ActivityChannelselectionBinding extends ViewDataBinding {
  /**
   * Final, and set once from the subclass's slot 1.
   */
  @NonNull
  public final com.dallatia.camviewplus.customwidget.toolbar.RSToolbar channelselectionToolbar;

  /**
   * Final, and set once from the subclass's slot 2.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView channelselectionRecycler;


  /**
   * Both views come from the subclass's id mapping, and localFieldCount goes to the base class
   * unchanged.
   */
  protected ActivityChannelselectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.dallatia.camviewplus.customwidget.toolbar.RSToolbar channelselectionToolbar,
      android.support.v7.widget.RecyclerView channelselectionRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelselectionToolbar = channelselectionToolbar;
    this.channelselectionRecycler = channelselectionRecycler;
  }

  @NonNull
  public static ActivityChannelselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChannelselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root serves as the parent for layout parameters, and attachToRoot decides whether the tree
    // is added to it.
    return DataBindingUtil.<ActivityChannelselectionBinding>inflate(inflater, R.layout.activity_channelselection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChannelselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChannelselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached for the caller to
    // place.
    return DataBindingUtil.<ActivityChannelselectionBinding>inflate(inflater, R.layout.activity_channelselection, null, false, bindingComponent);
  }

  public static ActivityChannelselectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChannelselectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from activity_channelselection.
    return (ActivityChannelselectionBinding)bind(bindingComponent, view, R.layout.activity_channelselection);
  }
}
