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
 * Binding of R.layout.base_header_title_bar.
 */
public abstract class BaseHeaderTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView baseHeaderBack;

  @NonNull
  public final android.widget.TextView baseHeaderTitle;


  protected BaseHeaderTitleBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView baseHeaderBack,
      android.widget.TextView baseHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseHeaderBack = baseHeaderBack;
    this.baseHeaderTitle = baseHeaderTitle;
  }

  @NonNull
  public static BaseHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BaseHeaderTitleBarBinding>inflate(inflater, R.layout.base_header_title_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BaseHeaderTitleBarBinding>inflate(inflater, R.layout.base_header_title_bar, null, false, bindingComponent);
  }

  public static BaseHeaderTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseHeaderTitleBarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (BaseHeaderTitleBarBinding)bind(bindingComponent, view, R.layout.base_header_title_bar);
  }
}
