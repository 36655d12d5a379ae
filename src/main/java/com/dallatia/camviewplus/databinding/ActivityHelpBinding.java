/*
 * Base binding type for the help screen layout. It exposes the back icon, its frame, the image
 * RecyclerView, the toolbar and the title text as final view references, plus a bindable help item
 * model whose setter a subclass must supply. The static inflate and bind methods create or attach
 * a binding for R.layout.activity_help, using either the default binding component or one passed
 * in.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.HelpItemModel;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleGoback;

  @NonNull
  public final FrameLayout llTitleGoback;

  @NonNull
  public final RecyclerView rvImageviewWall;

  @NonNull
  public final Toolbar showHelp;

  @NonNull
  public final TextView tvShowHelp;

  @Bindable
  protected HelpItemModel mHelpitemmodel;

  /**
   * The local field count tells the base class how many observable slots to track. The view
   * arguments arrive in this fixed order from the subclass.
   */
  protected ActivityHelpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleGoback, FrameLayout llTitleGoback, RecyclerView rvImageviewWall,
      Toolbar showHelp, TextView tvShowHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleGoback = ivTitleGoback;
    this.llTitleGoback = llTitleGoback;
    this.rvImageviewWall = rvImageviewWall;
    this.showHelp = showHelp;
    this.tvShowHelp = tvShowHelp;
  }

  public abstract void setHelpitemmodel(@Nullable HelpItemModel helpitemmodel);

  @Nullable
  public HelpItemModel getHelpitemmodel() {
    return mHelpitemmodel;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot follows the usual LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHelpBinding)DataBindingUtil.inflate(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is never attached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHelpBinding)DataBindingUtil.inflate(inflater, R.layout.activity_help, null, false, bindingComponent);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_help instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHelpBinding)bind(bindingComponent, view, R.layout.activity_help);
  }
}
