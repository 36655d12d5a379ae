/*
 * Declares the two view handles of record_type_item and its RecordTypeItemViewModel slot, plus
 * static factories that inflate or bind that layout through DataBindingUtil. A concrete subclass
 * supplies the handles and implements setViewModel. getViewModel returns the stored model, or null
 * before one is set.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RecordTypeItemViewModel;

/**
 * Binding for one record type row: its label, the mark of the chosen type, and the click.
 */
public abstract class RecordTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecordTypeSelected;
  @NonNull
  public final TextView tvRecordType;

  @Bindable
  protected RecordTypeItemViewModel mViewModel;

  /**
   * Handles are stored as passed, so the subclass decides which mapped view becomes
   * ivRecordTypeSelected and which becomes tvRecordType.
   */
  protected RecordTypeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecordTypeSelected,
      TextView tvRecordType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecordTypeSelected = ivRecordTypeSelected;
    this.tvRecordType = tvRecordType;
  }

  public abstract void setViewModel(@Nullable RecordTypeItemViewModel viewModel);

  @Nullable
  public RecordTypeItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the row to root. False uses root only for layout parameters, which list
   * adapters need because the list adds the row itself.
   */
  @NonNull
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (RecordTypeItemBinding) DataBindingUtil.inflate(inflater, R.layout.record_type_item, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false, so the row has no layout parameters from a parent until
   * it is added.
   */
  @NonNull
  public static RecordTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated row with the default component, for example a view passed to a list
   * holder.
   */
  public static RecordTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecordTypeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of record_type_item.
    return (RecordTypeItemBinding) bind(component, view, R.layout.record_type_item);
  }
}
