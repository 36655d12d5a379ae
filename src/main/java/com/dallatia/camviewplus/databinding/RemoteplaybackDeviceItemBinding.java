/*
 * Abstract binding for one device row, remoteplayback_device_item. It exposes the device icon, the
 * expand arrow and the device-name TextView, and holds the RemotePlayBackDeviceItemViewModel that
 * supplies the name, the connection state, the expanded state and two click handlers. The static
 * inflate and bind methods resolve the concrete binding from this layout id. A caller obtains the
 * binding, then sets the view model so the subclass can bind the row.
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
import com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel;

/**
 * Binding for one device row of the playback device list: name, connection, open arrow and clicks.
 */
public abstract class RemoteplaybackDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDevice;
  @NonNull
  public final ImageView ivDeviceExpand;
  @NonNull
  public final TextView tvDeviceName;

  /**
   * Read at click time by both listeners in the subclass, so replacing it redirects both the row
   * and the arrow.
   */
  @Bindable
  protected RemotePlayBackDeviceItemViewModel mViewModel;

  protected RemoteplaybackDeviceItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDevice,
      ImageView ivDeviceExpand,
      TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
    this.ivDeviceExpand = ivDeviceExpand;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setViewModel(@Nullable RemotePlayBackDeviceItemViewModel viewModel);

  @Nullable
  public RemotePlayBackDeviceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteplaybackDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteplaybackDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id decides which concrete binding is returned, so the cast matches that subclass.
    return (RemoteplaybackDeviceItemBinding) DataBindingUtil.inflate(inflater, R.layout.remoteplayback_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteplaybackDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must attach the root and no parent layout
    // params are applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteplaybackDeviceItemBinding bind(@NonNull View view) {
    // Delegates to the component-taking overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteplaybackDeviceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of remoteplayback_device_item.
    return (RemoteplaybackDeviceItemBinding) bind(component, view, R.layout.remoteplayback_device_item);
  }
}
