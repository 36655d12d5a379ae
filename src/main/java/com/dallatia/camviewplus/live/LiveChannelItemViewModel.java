/*
 * Keeps the display state of one channel row in observable fields that data binding reads: icon,
 * text colour, text background and whether the pair button shows. setChannel moves a shared
 * callback from the old channel to the new one. That callback recomputes the state whenever the
 * channel's online or preview flag changes. Clicks are forwarded to a ChannelDeviceListener
 * together with the device set through setDevice.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

public class LiveChannelItemViewModel extends BaseObservable {

    private Context mContext;

    private ChannelDeviceListener mChannelItemInterface;

    public final ObservableField<Integer> iconResource = new ObservableField<>();
    /**
     * Holds a resolved colour value from getColor, not a resource id, which is why setTextColor
     * below passes it straight to the TextView.
     */
    public final ObservableField<Integer> textColorResource = new ObservableField<>();
    public final ObservableField<Drawable> textBgResource = new ObservableField<>();
    public final ObservableBoolean showPair = new ObservableBoolean(false);

    private RSChannel channel;

    private RSDevice device;

    /**
     *  callback for monitor the property of rsChannel. When the online or preview state of
     * the specific rsChannel changed, invoke the function 'setChannelStatus' of
     * LiveChannelItemViewModel to update the UI.
     */
    private Observable.OnPropertyChangedCallback mChannelStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            setChannelStatus();
        }
    };

    /**
     * With no channel yet, setChannelStatus shows the offline icon and text colour.
     */
    public LiveChannelItemViewModel(Context context) {
        this.mContext = context;
        setChannelStatus();
    }

    public void setChannelItemInterface(ChannelDeviceListener mChannelItemInterface) {
        this.mChannelItemInterface = mChannelItemInterface;
    }

    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel channel) {
        // Passing the same instance returns early, so the callback is not added twice.
        if (channel == this.channel) {
            return;
        }
        // The old channel's callback is removed first, so a reused row no longer reacts to the
        // channel it showed before.
        unRegisterPropertyCallback();
        this.channel = channel;
        registerPropertyCallback();
    }

    public void unRegisterPropertyCallback() {
        if (channel != null) {
            channel.isPreviewPlaying.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
            channel.isOnline.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
        }
    }

    public void registerPropertyCallback() {
        if (channel != null) {
            channel.isPreviewPlaying.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            channel.isOnline.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            setChannelStatus();
        }
    }

    public RSDevice getDevice() {
        return device;
    }

    public void setDevice(RSDevice device) {
        this.device = device;
    }

    /**
     * Data binding uses this static adapter for android:src when it is bound to an int resource
     * id.
     */
    @BindingAdapter("android:src")
    public static void setImageViewResource(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }

    @BindingAdapter("android:textColor")
    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public void setChannelStatus() {

        // Without a channel, the text background is left as it was.
        if (channel == null) {
            iconResource.set(R.drawable.ic_channel_offline);
            textColorResource.set(mContext.getResources().getColor(R.color.item_offline_text_color));
            showPair.set(false);
        }
        else {
            // Channel is online.
            if (channel.isOnline.get()) {
                // Channel in preview
                if (channel.isPreviewPlaying.get()) {
                    // Online and previewing: the playing icon with white text on the selected
                    // background.
                    iconResource.set(R.drawable.ic_channel_playing);
                    textColorResource.set(mContext.getResources().getColor(R.color.white));
                    textBgResource.set(mContext.getResources().getDrawable(R.drawable.shape_channel_sel_bg));
                }
                // channel not in preview
                else {
                    iconResource.set(R.drawable.ic_channel_online);
                    textColorResource.set(mContext.getResources().getColor(R.color.item_text_color));
                    textBgResource.set(mContext.getResources().getDrawable(R.drawable.shape_white));
                }

                // Online channels never show the pair button.
                showPair.set(false);
            }
            else {
                iconResource.set(R.drawable.ic_channel_offline);
                textColorResource.set(mContext.getResources().getColor(R.color.item_offline_text_color));
                textBgResource.set(mContext.getResources().getDrawable(R.drawable.shape_white));

                // The pair button can only appear for an offline wireless channel on a product
                // that supports pairing.
                if (channel.getmDevice().isWirelessDevice()) {

                    if (ProductSelector.currentProduct.isSupportDevicePair()) {
                        boolean flag;

                        if (channel.isSupportLongPowerSupply()) {
                            // For channels with long power supply, the button hides when status is
                            // 0, 2 or 3 and shows for any other status. Status 1, for example,
                            // gives flag false and showPair true. Other offline wireless channels
                            // always show it.
                            flag = channel.getChannelStatus() == 0 || channel.getChannelStatus() == 2 || channel.getChannelStatus() == 3;
                            showPair.set(!flag);
                        }
                        else {
                            showPair.set(true);
                        }

                    }
                    else {
                        showPair.set(false);
                    }
                }
                else {
                    showPair.set(false);
                }
            }
        }
    }

    /**
     * Clicks on an offline channel are ignored.
     */
    public void channelClicked() {
        if (channel == null) {
            return;
        }

        // Callback of channel click.
        if (mChannelItemInterface != null && channel.isOnline.get()) {
            mChannelItemInterface.channelItemClick(device, channel);
        }

    }

    /**
     * Fires only for an online channel that is not previewing. Returning false leaves the long
     * click unconsumed.
     */
    public boolean channelLongClicked(View view) {
        // Callback of channel long clicked.
        if (mChannelItemInterface != null && channel != null && channel.isOnline.get() && !channel.isPreviewPlaying.get()) {
            mChannelItemInterface.channelItemLongClick(view, channel);
        }
        return false;
    }

    public void onPairClicked() {
        if (mChannelItemInterface != null) {
            // Unlike the other handlers, this passes device and channel even if they are null.
            mChannelItemInterface.channelPairClick(device, channel);
        }
    }
}
