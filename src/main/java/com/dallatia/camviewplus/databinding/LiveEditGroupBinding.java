/*
 * Typed handle for the live_edit_group layout: a nested binding for the included toolbar layout,
 * an ExpandableListView, and an EditGroupViewModel variable set through an abstract setter. Static
 * inflate and bind overloads create or attach to the layout, using the default
 * DataBindingComponent when none is given.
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
import android.widget.ExpandableListView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

public abstract class LiveEditGroupBinding extends ViewDataBinding {
  @NonNull
  public final GroupchannelToolbarLayoutBinding include;

  @NonNull
  public final ExpandableListView recycler;

  @android.databinding.Bindable
  protected EditGroupViewModel mViewModel;

  protected LiveEditGroupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      GroupchannelToolbarLayoutBinding include, ExpandableListView recycler) {
    super(bindingComponent, root, localFieldCount);
    this.include = include;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this one. It must follow the assignment because it passes the field.
    setContainedBinding(this.include);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable EditGroupViewModel viewModel);

  @Nullable
  public EditGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Adds the tree to root only when root is non-null and attachToRoot is true.
    return (LiveEditGroupBinding)DataBindingUtil.inflate(inflater, R.layout.live_edit_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching; the caller places the root view.
    return (LiveEditGroupBinding)DataBindingUtil.inflate(inflater, R.layout.live_edit_group, null, false, bindingComponent);
  }

  public static LiveEditGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveEditGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (LiveEditGroupBinding)bind(bindingComponent, view, R.layout.live_edit_group);
  }
}
