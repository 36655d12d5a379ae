/*
 * Declares what a list row binding exposes. That is two bindable fields (a FileItemViewModel and a
 * plain View), four child views, and static factories that inflate or bind file_list_item. The
 * setters are abstract, so the concrete subclass can schedule a refresh; the getters only return
 * the stored fields.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileItemViewModel;

public abstract class FileListItemBinding extends ViewDataBinding {

  /**
   * Keeps the four child views that a subclass pulls from the inflated layout. _localFieldCount
   * sizes the base class's table of observed objects.
   */
  protected FileListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,ImageView ivCover,ImageView lvSelected,TextView tvChannelDevice,TextView tvCreateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.lvSelected = lvSelected;
    this.tvChannelDevice = tvChannelDevice;
    this.tvCreateTime = tvCreateTime;
  }

  @android.databinding.Bindable
  protected FileItemViewModel mViewmodel;

  @android.databinding.Bindable
  protected View mView;

  /**
   * A subclass must mark the new view model dirty and request a rebind. The field here only holds
   * the current value.
   */
  public abstract void setViewmodel(@Nullable FileItemViewModel Viewmodel);
  @Nullable
  public FileItemViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable View View);
  @Nullable
  public View getView() {
    return mView;
  }
  public final @NonNull ImageView ivCover;
  public final @NonNull ImageView lvSelected;
  public final @NonNull TextView tvChannelDevice;
  public final @NonNull TextView tvCreateTime;
  /**
   * Overloads without a component pass the default binding component, so any custom adapters set
   * there are used.
   */
  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FileListItemBinding>inflate(inflater, R.layout.file_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and attachToRoot is false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FileListItemBinding>inflate(inflater, R.layout.file_list_item, null, false, bindingComponent);
  }

  public static FileListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from file_list_item.
   */
  public static FileListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (FileListItemBinding)bind(bindingComponent, view, R.layout.file_list_item);
  }
}
