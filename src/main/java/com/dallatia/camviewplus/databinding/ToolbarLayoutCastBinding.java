/*
 * Typed handle on toolbar_layout_cast. The subclass constructor hands in the layout's toolbar,
 * title, cast route button, icons and their frames, which are kept as public final fields so
 * callers reach the views without lookups. The static inflate and bind overloads resolve
 * R.layout.toolbar_layout_cast through DataBindingUtil or ViewDataBinding and cast the result to
 * this type. The AlarmInfoRepostiory view model is held in mViewModel, which the subclass's
 * setViewModel writes and getViewModel returns.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.MediaRouteButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

/**
 * Binding for the toolbar_layout_cast layout: the live screen's title bar with the menu button,
 * the title, the favourite-group button and the cast and fling buttons.
 */
public abstract class ToolbarLayoutCastBinding extends ViewDataBinding {
  @NonNull
  public final MediaRouteButton castBtn;

  @NonNull
  public final FrameLayout flFling;

  @NonNull
  public final FrameLayout flTitleMenu;

  @NonNull
  public final FrameLayout flTitleNext;

  @NonNull
  public final ImageView ivTitleMenu;

  @NonNull
  public final ImageView ivTitleNext;

  /**
   * The support Toolbar at the heart of the title bar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected AlarmInfoRepostiory mViewModel;

  /**
   * All eight views are assigned here once and never change. _localFieldCount is passed on to the
   * base class unchanged.
   */
  protected ToolbarLayoutCastBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MediaRouteButton castBtn, FrameLayout flFling, FrameLayout flTitleMenu,
      FrameLayout flTitleNext, ImageView ivTitleMenu, ImageView ivTitleNext, Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castBtn = castBtn;
    this.flFling = flFling;
    this.flTitleMenu = flTitleMenu;
    this.flTitleNext = flTitleNext;
    this.ivTitleMenu = ivTitleMenu;
    this.ivTitleNext = ivTitleNext;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AlarmInfoRepostiory viewModel);

  @Nullable
  public AlarmInfoRepostiory getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the title bar is returned unattached for the caller to add.
    return DataBindingUtil.<ToolbarLayoutCastBinding>inflate(inflater, R.layout.toolbar_layout_cast, root, attachToRoot, component);
  }

  public static ToolbarLayoutCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an inflated toolbar_layout_cast, since the lookup is keyed by
   * that layout id before the cast.
   */
  public static ToolbarLayoutCastBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ToolbarLayoutCastBinding)bind(component, view, R.layout.toolbar_layout_cast);
  }
}
