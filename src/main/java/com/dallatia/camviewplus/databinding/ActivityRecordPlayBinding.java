/*
 * Exposes the views of activity_record_play as final fields and holds a RecordPlayViewModel for
 * the concrete subclass to bind. The constructor receives the already-mapped views from that
 * subclass and stores each one once. setViewmodel is abstract so the subclass can record the model
 * and schedule a rebind; getViewmodel just returns the stored field. The static inflate and bind
 * overloads all resolve to DataBindingUtil calls with R.layout.activity_record_play, supplying the
 * default component when none is given.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ToolbarLayoutBinding;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

/**
 * Binding for the portrait local record player.
 */
public abstract class ActivityRecordPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;
  @NonNull
  public final ImageView fast;
  @NonNull
  public final FrameLayout frameRecord;
  @NonNull
  public final FrameLayout frameThumb;
  @NonNull
  public final RelativeLayout llRecordPlay;
  @NonNull
  public final LinearLayout localplaybackPlaybar;
  @NonNull
  public final ImageView nextFrame;
  @NonNull
  public final ImageView playOrPause;
  @NonNull
  public final SeekBar sbPlay;
  @NonNull
  public final ImageView slow;
  @NonNull
  public final ImageView thumbnail;
  /**
   * This holds the included layout's binding rather than a View, and callers reach the toolbar's
   * views through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;
  @NonNull
  public final TextView tvPlayCurrentTime;

  @Bindable
  protected RecordPlayViewModel mViewmodel;

  /**
   * Each argument is stored in the same-named field as received. The subclass must therefore pass
   * its mapped slots in exactly this parameter order.
   */
  protected ActivityRecordPlayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar,
      ImageView fast,
      FrameLayout frameRecord,
      FrameLayout frameThumb,
      RelativeLayout llRecordPlay,
      LinearLayout localplaybackPlaybar,
      ImageView nextFrame,
      ImageView playOrPause,
      SeekBar sbPlay,
      ImageView slow,
      ImageView thumbnail,
      ToolbarLayoutBinding toolbarLayout,
      TextView tvPlayCurrentTime) {
    // _localFieldCount sizes the base class's list of observed fields and must be set before any
    // field is registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.fast = fast;
    this.frameRecord = frameRecord;
    this.frameThumb = frameThumb;
    this.llRecordPlay = llRecordPlay;
    this.localplaybackPlaybar = localplaybackPlaybar;
    this.nextFrame = nextFrame;
    this.playOrPause = playOrPause;
    this.sbPlay = sbPlay;
    this.slow = slow;
    this.thumbnail = thumbnail;
    this.toolbarLayout = toolbarLayout;
    this.tvPlayCurrentTime = tvPlayCurrentTime;
  }

  /**
   * Left abstract so the implementation can store the model and mark what needs rebinding in one
   * step.
   */
  public abstract void setViewmodel(@Nullable RecordPlayViewModel viewmodel);

  @Nullable
  public RecordPlayViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on the mapper returning a subclass of this type for activity_record_play.
    return (ActivityRecordPlayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_record_play, root, attachToRoot, component);
  }

  /**
   * This is the same as inflate(inflater, null, false). The view is created without a parent and
   * left unattached, so the caller must add it to a container.
   */
  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRecordPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRecordPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of activity_record_play.
    return (ActivityRecordPlayBinding) bind(component, view, R.layout.activity_record_play);
  }
}
