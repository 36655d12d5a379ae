/*
 * Declares the typed binding for the server_list_frag layout: the included toolbar binding, the
 * recycler view and the ServerListViewModel variable. The static inflate and bind overloads all
 * end in DataBindingUtil with R.layout.server_list_frag, and those without a DataBindingComponent
 * fill in the default component. The concrete subclass supplies setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.ServerListViewModel;

public abstract class ServerListFragBinding extends ViewDataBinding {

  /**
   * Written only through the subclass's setViewmodel, which also marks the binding dirty.
   */
  @Bindable
  protected ServerListViewModel mViewmodel;

  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final RecyclerView recycler;

  protected ServerListFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding include, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the container of the included toolbar binding, so the toolbar's rebind
    // requests go through the parent.
    setContainedBinding(this.include);
    this.recycler = recycler;
  }

  public abstract void setViewmodel(@Nullable ServerListViewModel viewmodel);

  @Nullable
  public ServerListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ServerListFragBinding)DataBindingUtil.inflate(inflater, R.layout.server_list_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServerListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return (ServerListFragBinding)DataBindingUtil.inflate(inflater, R.layout.server_list_frag, null, false, bindingComponent);
  }

  public static ServerListFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ServerListFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of the server_list_frag layout; the result is cast to
    // this type.
    return (ServerListFragBinding)bind(bindingComponent, view, R.layout.server_list_frag);
  }
}
