/*
 * Typed handle for the live_channel_item layout: four view references fixed at construction, plus
 * a nullable view model that only a subclass's setViewModel writes. The static inflate overloads
 * build that layout through DataBindingUtil and cast the result. The bind overloads attach to a
 * view that is already inflated. Overloads without a DataBindingComponent fall back to the default
 * component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;

public abstract class LiveChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPair;

  @NonNull
  public final LinearLayout rlChannel;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final ImageView tvChannelStatus;

  @android.databinding.Bindable
  protected LiveChannelItemViewModel mViewModel;

  protected LiveChannelItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView ivPair, LinearLayout rlChannel, TextView tvChannel, ImageView tvChannelStatus) {
    super(bindingComponent, root, localFieldCount);
    this.ivPair = ivPair;
    this.rlChannel = rlChannel;
    this.tvChannel = tvChannel;
    this.tvChannelStatus = tvChannelStatus;
  }

  public abstract void setViewModel(@Nullable LiveChannelItemViewModel viewModel);

  @Nullable
  public LiveChannelItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to that parent.
    // The cast holds because this layout id maps to this binding type.
    return (LiveChannelItemBinding)DataBindingUtil.inflate(inflater, R.layout.live_channel_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters
    // and the caller must add it to a container itself.
    return (LiveChannelItemBinding)DataBindingUtil.inflate(inflater, R.layout.live_channel_item, null, false, bindingComponent);
  }

  public static LiveChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveChannelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Passing the layout id ties the existing view to this layout's binding, which is handed back
    // typed as this class.
    return (LiveChannelItemBinding)bind(bindingComponent, view, R.layout.live_channel_item);
  }
}
