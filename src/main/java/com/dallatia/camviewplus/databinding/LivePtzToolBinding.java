/*
 * Declares the view handles and the PtzToolViewModel slot for the live_ptz_tool layout. Static
 * inflate and bind factories all funnel into DataBindingUtil with that layout id. The fields are
 * final and set once by the constructor from views that a concrete subclass locates, so callers
 * reach the views through the binding instead of looking them up. The model is stored here but
 * written only through the abstract setViewModel, which a subclass implements to record dirty
 * state and schedule a rebind; getViewModel only reads the stored reference.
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

import com.dallatia.camviewplus.R;

/**
 * Binding for the live_ptz_tool layout; the Impl fills the view fields and binds the variables.
 */
public abstract class LivePtzToolBinding extends ViewDataBinding {
  /**
   * Declared with the app's IndicatorSeekBar type, so that class's own members are usable without
   * a cast.
   */
  @NonNull
  public final com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar isbSpeedup;

  @NonNull
  public final android.widget.ImageView ivAdjustment;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivCruise;

  @NonNull
  public final android.widget.ImageView ivDirect;

  /**
   * The eight direction handles and the six plus/minus handles share the RepeatImageView type. The
   * constructor assigns each from its own positional argument, so swapping two arguments of the
   * same type silently swaps the handles.
   */
  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivDown;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivLeft;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivLeftDown;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivLeftUp;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivMinusFocus;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivMinusIris;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivMinusZoom;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivPlusFocus;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivPlusIris;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivPlusZoom;

  @NonNull
  public final android.widget.ImageView ivPreset;

  /**
   * Declared as a CheckBox although it sits among the ImageView handles, so it carries a checked
   * state that callers can read or set.
   */
  @NonNull
  public final android.widget.CheckBox ivRefresh;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivRight;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivRightDown;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivRightUp;

  @NonNull
  public final android.widget.ImageView ivSpeedup;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivUp;

  @NonNull
  public final android.widget.LinearLayout llAdjust;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.LinearLayout llMiddle;

  @NonNull
  public final android.widget.LinearLayout llPztTool;

  @NonNull
  public final android.widget.LinearLayout llTop;

  /**
   * Nothing in this class attaches an adapter or layout manager to either RecyclerView. Whoever
   * uses them must set both before any items appear.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerCurise;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerPreset;

  @NonNull
  public final android.widget.RelativeLayout rlDircet;

  @NonNull
  public final android.widget.RelativeLayout rlSpeedup;

  @NonNull
  public final android.widget.TextView tvFocus;

  @NonNull
  public final android.widget.TextView tvIris;

  @NonNull
  public final android.widget.TextView tvSpeedup;

  @NonNull
  public final android.widget.TextView tvSpeedupText;

  @NonNull
  public final android.widget.TextView tvZoom;

  @NonNull
  public final android.view.View view;

  /**
   * Null until a model is set. This class has no setter body, so only a subclass writes the field,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  protected com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel mViewModel;

  /**
   * Takes every view handle in declaration order after the three ViewDataBinding arguments.
   * _localFieldCount sizes the table of observables that the binding may listen to.
   */
  protected LivePtzToolBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar isbSpeedup,
      android.widget.ImageView ivAdjustment,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivCruise,
      android.widget.ImageView ivDirect,
      com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivDown,
      com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivLeft,
      com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivLeftDown,
      com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivLeftUp,
      com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivMinusFocus,
      com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivMinusIris,
      com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivMinusZoom,
      com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivPlusFocus,
      com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivPlusIris,
      com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivPlusZoom,
      android.widget.ImageView ivPreset,
      android.widget.CheckBox ivRefresh,
      com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivRight,
      com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivRightDown,
      com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivRightUp,
      android.widget.ImageView ivSpeedup,
      com.dallatia.camviewplus.customwidget.ptz.RepeatImageView ivUp,
      android.widget.LinearLayout llAdjust,
      android.widget.LinearLayout llBottom,
      android.widget.LinearLayout llMiddle,
      android.widget.LinearLayout llPztTool,
      android.widget.LinearLayout llTop,
      android.support.v7.widget.RecyclerView recyclerCurise,
      android.support.v7.widget.RecyclerView recyclerPreset,
      android.widget.RelativeLayout rlDircet,
      android.widget.RelativeLayout rlSpeedup,
      android.widget.TextView tvFocus,
      android.widget.TextView tvIris,
      android.widget.TextView tvSpeedup,
      android.widget.TextView tvSpeedupText,
      android.widget.TextView tvZoom,
      android.view.View view) {
    // Handles are stored exactly as passed, with no null check despite the @NonNull annotations.
    // The subclass must therefore supply every view.
    super(_bindingComponent, _root, _localFieldCount);
    this.isbSpeedup = isbSpeedup;
    this.ivAdjustment = ivAdjustment;
    this.ivClose = ivClose;
    this.ivCruise = ivCruise;
    this.ivDirect = ivDirect;
    this.ivDown = ivDown;
    this.ivLeft = ivLeft;
    this.ivLeftDown = ivLeftDown;
    this.ivLeftUp = ivLeftUp;
    this.ivMinusFocus = ivMinusFocus;
    this.ivMinusIris = ivMinusIris;
    this.ivMinusZoom = ivMinusZoom;
    this.ivPlusFocus = ivPlusFocus;
    this.ivPlusIris = ivPlusIris;
    this.ivPlusZoom = ivPlusZoom;
    this.ivPreset = ivPreset;
    this.ivRefresh = ivRefresh;
    this.ivRight = ivRight;
    this.ivRightDown = ivRightDown;
    this.ivRightUp = ivRightUp;
    this.ivSpeedup = ivSpeedup;
    this.ivUp = ivUp;
    this.llAdjust = llAdjust;
    this.llBottom = llBottom;
    this.llMiddle = llMiddle;
    this.llPztTool = llPztTool;
    this.llTop = llTop;
    this.recyclerCurise = recyclerCurise;
    this.recyclerPreset = recyclerPreset;
    this.rlDircet = rlDircet;
    this.rlSpeedup = rlSpeedup;
    this.tvFocus = tvFocus;
    this.tvIris = tvIris;
    this.tvSpeedup = tvSpeedup;
    this.tvSpeedupText = tvSpeedupText;
    this.tvZoom = tvZoom;
    this.view = view;
  }

  /**
   * Abstract because the dirty-flag bookkeeping belongs to the subclass. The annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless form below. The generic call returns the
   * binding class that DataBindingUtil associates with R.layout.live_ptz_tool.
   */
  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LivePtzToolBinding>inflate(inflater, R.layout.live_ptz_tool, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: no parent resolves the root's layout parameters, so a caller who adds
   * the view later must provide them.
   */
  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return DataBindingUtil.<LivePtzToolBinding>inflate(inflater, R.layout.live_ptz_tool, null, false, component);
  }

  /**
   * Wraps an already inflated live_ptz_tool root, using the default component.
   */
  public static LivePtzToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of live_ptz_tool. The cast assumes the lookup returned this layout's
   * binding.
   */
  public static LivePtzToolBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LivePtzToolBinding)bind(component, view, R.layout.live_ptz_tool);
  }
}
