/*
 * Abstract binding for one channel row, remoteplayback_channel_item. It exposes the status
 * ImageView and the channel-name TextView, and holds the RemotePlaybackChannelItemViewModel that
 * supplies icon, colour, name and the click handler. The static inflate and bind methods resolve
 * the concrete binding through DataBindingUtil. A caller inflates or binds, then sets the view
 * model so the subclass can bind the row.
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
import com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel;

/**
 * Binding for one channel row of the playback device list: status icon, name in the status colour, click.
 */
public abstract class RemoteplaybackChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChannelStatus;
  @NonNull
  public final TextView tvChannelName;

  /**
   * Read by the subclass's click listener at click time, so replacing it also redirects later
   * clicks.
   */
  @Bindable
  protected RemotePlaybackChannelItemViewModel mViewModel;

  protected RemoteplaybackChannelItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChannelStatus,
      TextView tvChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChannelStatus = ivChannelStatus;
    this.tvChannelName = tvChannelName;
  }

  public abstract void setViewModel(@Nullable RemotePlaybackChannelItemViewModel viewModel);

  @Nullable
  public RemotePlaybackChannelItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteplaybackChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteplaybackChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast works because the layout id selects this type's concrete subclass.
    return (RemoteplaybackChannelItemBinding) DataBindingUtil.inflate(inflater, R.layout.remoteplayback_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteplaybackChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params from a parent are not applied and
    // the caller adds the root itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteplaybackChannelItemBinding bind(@NonNull View view) {
    // Goes through the component-taking overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteplaybackChannelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of remoteplayback_channel_item.
    return (RemoteplaybackChannelItemBinding) bind(component, view, R.layout.remoteplayback_channel_item);
  }
}
