/*
 * Holds typed references to the face video viewer's progress bar and resolution image, plus the
 * bindable FaceVideoViewerViewModel. Every inflate and bind overload ends in DataBindingUtil with
 * R.layout.layout_facevideoviewer. Overloads without a component use the default one. Subclasses
 * implement setViewModel to store the model and refresh the views.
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
import android.widget.ProgressBar;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel;

public abstract class LayoutFacevideoviewerBinding extends ViewDataBinding {
  /**
   * Written only through a subclass's setViewModel. getViewModel returns it unchanged, so it is
   * null until a model is set.
   */
  @android.databinding.Bindable
  protected FaceVideoViewerViewModel mViewModel;
  @NonNull
  public final ProgressBar facevideoviewerProgressbar;

  @NonNull
  public final ImageView facevideoviewerResolution;

  /**
   * Both view references are final and given by the subclass. _localFieldCount sets how many
   * observable slots ViewDataBinding reserves for listeners.
   */
  protected LayoutFacevideoviewerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar facevideoviewerProgressbar,
      ImageView facevideoviewerResolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facevideoviewerProgressbar = facevideoviewerProgressbar;
    this.facevideoviewerResolution = facevideoviewerResolution;
  }

  public abstract void setViewModel(@Nullable FaceVideoViewerViewModel viewModel);

  @Nullable
  public FaceVideoViewerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil creating the binding type tied to this layout.
    // attachToRoot with a null root can't attach anything.
    return (LayoutFacevideoviewerBinding)DataBindingUtil.inflate(inflater, R.layout.layout_facevideoviewer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return (LayoutFacevideoviewerBinding)DataBindingUtil.inflate(inflater, R.layout.layout_facevideoviewer, null, false, bindingComponent);
  }

  public static LayoutFacevideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFacevideoviewerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout rather than creating new views. Passing a
    // view from another layout breaks the cast.
    return (LayoutFacevideoviewerBinding)bind(bindingComponent, view, R.layout.layout_facevideoviewer);
  }
}
