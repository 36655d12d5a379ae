/*
 * Turns one RSChannel's isOnline and isPlaybackPlaying observables into an icon resource and a
 * text colour that the row layout binds through the two static binding adapters. setChannel moves
 * one callback, registered on both flags, from the old channel to the new one and then recomputes
 * the state; any later change of either flag recomputes it again. Clicks are forwarded with the
 * device given separately through setDevice, and only while the channel is online.
 * unRegisterPropertyCallback has to be called when the row is dropped so the channel stops calling
 * back.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.ChannelDeviceListener;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Binds one channel row of the playback device list; its icon and colour follow whether the
 * channel is online and whether it is being played back. A click plays the channel.
 */
public class RemotePlaybackChannelItemViewModel extends BaseObservable {

    private Context mContext;
    private ChannelDeviceListener mChannelItemInterface;

    /**
     * Holds a drawable resource id that the android:src adapter below applies.
     */
    public final ObservableField<Integer> iconResource = new ObservableField<>();
    /**
     * Holds a colour value already resolved through getColor, not a resource id.
     */
    public final ObservableField<Integer> textColorResource = new ObservableField<>();

    private RSChannel channel;
    private RSDevice device;

    private Observable.OnPropertyChangedCallback mChannelStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            setChannelStatus();
        }
    };

    public RemotePlaybackChannelItemViewModel(Context context) {
        this.mContext = context;
        // With no channel yet, this puts the offline icon and colour in both fields before
        // anything is bound.
        setChannelStatus();
    }

    public void setChannelItemInterface(ChannelDeviceListener channelItemInterface) {
        this.mChannelItemInterface = channelItemInterface;
    }

    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel channel) {
        // Returning on the same instance keeps the callback from being added to that channel
        // twice.
        if (channel == this.channel) {
            return;
        }
        unRegisterPropertyCallback();
        this.channel = channel;
        registerPropertyCallback();
    }

    public RSDevice getDevice() {
        return device;
    }

    public void setDevice(RSDevice device) {
        // The device is only forwarded on click; it is not observed.
        this.device = device;
    }

    public void unRegisterPropertyCallback() {
        if (channel != null) {
            channel.isPlaybackPlaying.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
            channel.isOnline.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
        }
    }

    private void registerPropertyCallback() {
        if (channel != null) {
            channel.isPlaybackPlaying.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            channel.isOnline.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            setChannelStatus();
        }
    }

    /**
     * Lets an int bound to android:src be applied as a drawable resource id.
     */
    @BindingAdapter("android:src")
    public static void setImageViewResource(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }

    /**
     * The colour int is passed straight to setTextColor, so it must already be resolved.
     */
    @BindingAdapter("android:textColor")
    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    /**
     * Offline is tested first, so a channel that is offline but still flagged as playing shows the
     * offline icon; playing wins over online; a null channel counts as offline.
     */
    public void setChannelStatus() {
        if (channel == null || !channel.isOnline.get()) {
            iconResource.set(R.drawable.ic_playback_channel_offline);
            textColorResource.set(mContext.getResources().getColor(R.color.playback_channel_offline_text));
        } else if (channel.isPlaybackPlaying.get()) {
            iconResource.set(R.drawable.ic_playback_channel_playing);
            textColorResource.set(mContext.getResources().getColor(R.color.playback_channel_playing_text));
        } else {
            iconResource.set(R.drawable.ic_playback_channel_online);
            textColorResource.set(mContext.getResources().getColor(R.color.playback_channel_online_text));
        }
    }

    /**
     * Clicks are dropped when there is no channel, no listener or the channel is offline; the
     * device passed may be null if setDevice was never called.
     */
    public void channelClicked() {
        if (channel == null) {
            return;
        }
        if (mChannelItemInterface != null && channel.isOnline.get()) {
            mChannelItemInterface.channelItemClick(device, channel);
        }
    }
}
