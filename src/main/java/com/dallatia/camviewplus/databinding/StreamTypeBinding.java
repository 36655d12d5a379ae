/*
 * Declares the typed binding for the stream_type layout: a RecyclerView, a confirm text view and
 * four stream option text views (custom, main, mobile and sub), plus the StreamTypeViewModel
 * variable. It holds no included layout, so the constructor links no child binding. The static
 * inflate and bind overloads resolve to DataBindingUtil with R.layout.stream_type and supply the
 * default component when none is given. setViewmodel is left to the concrete subclass.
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
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;

public abstract class StreamTypeBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerStream;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCustomStream;

  @NonNull
  public final TextView tvMainStream;

  @NonNull
  public final TextView tvMobileStream;

  @NonNull
  public final TextView tvSubStream;

  /**
   * Only readable here through getViewmodel; writing it is left to the subclass's setViewmodel.
   */
  @Bindable
  protected StreamTypeViewModel mViewmodel;

  /**
   * The subclass passes the views in this order from its mapped bindings array, and each is stored
   * once in a final field.
   */
  protected StreamTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerStream, TextView tvConfirm, TextView tvCustomStream,
      TextView tvMainStream, TextView tvMobileStream, TextView tvSubStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerStream = recyclerStream;
    this.tvConfirm = tvConfirm;
    this.tvCustomStream = tvCustomStream;
    this.tvMainStream = tvMainStream;
    this.tvMobileStream = tvMobileStream;
    this.tvSubStream = tvSubStream;
  }

  public abstract void setViewmodel(@Nullable StreamTypeViewModel viewmodel);

  @Nullable
  public StreamTypeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated root is added to the given parent; a non-null
    // parent still supplies layout parameters either way.
    return (StreamTypeBinding)DataBindingUtil.inflate(inflater, R.layout.stream_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the caller must attach the returned root view itself.
    return (StreamTypeBinding)DataBindingUtil.inflate(inflater, R.layout.stream_type, null, false, bindingComponent);
  }

  public static StreamTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StreamTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of the stream_type layout; the result is cast to this
    // type.
    return (StreamTypeBinding)bind(bindingComponent, view, R.layout.stream_type);
  }
}
