/*
 * Declares the back button and list handles of recordtype_layout and its RemotePlayBackViewModel
 * slot, named playbackmodel, plus static factories that inflate or bind that layout through
 * DataBindingUtil. A concrete subclass fills the handles and implements setPlaybackmodel.
 * getPlaybackmodel returns the stored model, or null before one is set.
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
import android.widget.ImageView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

/**
 * Binding for the record type panel, shown while the view model's record type list is open.
 */
public abstract class RecordtypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRecordTypeBack;
  @NonNull
  public final RecyclerView recordtypeList;

  @Bindable
  protected RemotePlayBackViewModel mPlaybackmodel;

  /**
   * Handles are stored as passed with no null check. The subclass must map both views before
   * handing them over.
   */
  protected RecordtypeLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRecordTypeBack,
      RecyclerView recordtypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecordTypeBack = btnRecordTypeBack;
    this.recordtypeList = recordtypeList;
  }

  /**
   * Abstract so that the subclass can mark its dirty bit and schedule a rebind. The annotation
   * allows null.
   */
  public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel);

  @Nullable
  public RemotePlayBackViewModel getPlaybackmodel() {
    return mPlaybackmodel;
  }

  /**
   * attachToRoot true adds the panel to root; false uses root only for layout parameters.
   */
  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (RecordtypeLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.recordtype_layout, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false, so the panel has no parent layout parameters until it
   * is added.
   */
  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated panel root using the default component.
   */
  public static RecordtypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecordtypeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of recordtype_layout.
    return (RecordtypeLayoutBinding) bind(component, view, R.layout.recordtype_layout);
  }
}
