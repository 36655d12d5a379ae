/*
 * Declares what a grid cell binding exposes. That is two bindable fields (a FileItemViewModel and
 * a plain View), three child views taken from the layout, and static factories that inflate or
 * bind file_grid_item. The setters are abstract, so the subclass decides how storing a variable
 * triggers a refresh. The getters only return the stored fields.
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

public abstract class FileGridItemBinding extends ViewDataBinding {

  /**
   * Keeps the three child views that a subclass pulls from the inflated layout. _localFieldCount
   * tells the base class how many observable objects can be registered at once.
   */
  protected FileGridItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,ImageView ivCover,ImageView ivSelect,TextView tvFileMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.tvFileMessage = tvFileMessage;
  }

  @android.databinding.Bindable
  protected FileItemViewModel mViewmodel;

  @android.databinding.Bindable
  protected View mView;

  /**
   * Abstract so the concrete binding can mark itself dirty and schedule a rebind when a new view
   * model arrives.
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
  public final @NonNull ImageView ivSelect;
  public final @NonNull TextView tvFileMessage;
  /**
   * The short inflate overloads fall back to the default binding component, so any custom adapters
   * registered there are used.
   */
  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FileGridItemBinding>inflate(inflater, R.layout.file_grid_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FileGridItemBinding>inflate(inflater, R.layout.file_grid_item, null, false, bindingComponent);
  }

  /**
   * Binds to a view that is already inflated. The cast assumes the view came from file_grid_item.
   */
  public static FileGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FileGridItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (FileGridItemBinding)bind(bindingComponent, view, R.layout.file_grid_item);
  }
}
