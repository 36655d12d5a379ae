/*
 * Looks up the recorder and channel from the intent, then on a button press sends a pair message
 * and runs a countdown. Pairing ends in finishPairing in one of two ways: the channel's online
 * flag turns true during the countdown (success), or the countdown runs out (failure). Both paths
 * cancel and clear the timer. The online callback is registered in onCreate and removed in
 * onDestroy, where a running timer is also cancelled.
 */
package com.dallatia.camviewplus.live.pair;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityPairBinding;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pairs a wireless camera with a channel of its recorder (keys in "devprimaryKey" and
 * "chnprimaryKey"): asks the recorder to wait for the camera, counts down while the user presses
 * the camera's pair button, and reports success once the channel comes online.
 */
public class PairActivity extends AppCompatActivity {
    static final String MSG_TYPE_PAIR = "ChannelPair";
    /**
     * One minute; it is sent to the recorder in seconds and also sets the countdown length.
     */
    static final long PAIR_TIMEOUT_MS = 60_000L;

    private ActivityPairBinding binding;
    private RSDevice device;
    private RSChannel channel;
    private CountDownTimer countDown;

    private final Observable.OnPropertyChangedCallback onlineCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // countDown is non-null only between a successful start and finishPairing, so the
            // channel coming online at any other time is ignored. The work is posted to the UI
            // thread because finishPairing changes views.
            if (channel != null && channel.isOnline.get() && countDown != null) {
                runOnUiThread(() -> finishPairing(true));
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pair);
        long deviceKey = getIntent().getLongExtra("devprimaryKey", -1);
        long channelKey = getIntent().getLongExtra("chnprimaryKey", -1);
        device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        channel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelKey(deviceKey, channelKey);
        if (device == null || channel == null) {
            finish();
            return;
        }
        binding.tvPairDevice.setText(device.getModel().getDevName() + "  " + channel.getModel().getChannelName());
        binding.tvPairStatus.setText(R.string.LIVE_PAIR_HINT);
        binding.btnPair.setOnClickListener(v -> startPairing());
        channel.isOnline.addOnPropertyChangedCallback(onlineCallback);
    }

    /**
     * Puts the channel in pairing mode on the recorder and starts the countdown.
     */
    void startPairing() {
        JSONObject data = new JSONObject();
        try {
            data.put("Channel", channel.getModel().getChannelNO());
            // Sent in whole seconds: 60000 / 1000 = 60.
            data.put("Timeout", PAIR_TIMEOUT_MS / 1000);
        } catch (JSONException e) {
            return;
        }
        // When the recorder refuses, no timer starts and the button stays enabled for another try.
        if (RSRemoteSetting.setParameterWithJsonBuff(device, MSG_TYPE_PAIR, data) != RSDefine.RSErrorCode.rs_success) {
            binding.tvPairStatus.setText(R.string.LIVE_PAIR_FAILED);
            return;
        }
        // Disabled so that a second press cannot start a second timer on top of the first.
        binding.btnPair.setEnabled(false);
        countDown = new CountDownTimer(PAIR_TIMEOUT_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks every second and shows the remaining whole seconds, e.g. 42 when 42500 ms
                // are left.
                binding.tvPairStatus.setText(getString(R.string.LIVE_PAIR_WAITING, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                finishPairing(false);
            }
        }.start();
    }

    /**
     * Cancelling matters on success: a running timer would otherwise still reach onFinish and
     * overwrite the success text with failure.
     */
    private void finishPairing(boolean paired) {
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
        binding.btnPair.setEnabled(true);
        binding.tvPairStatus.setText(paired ? R.string.LIVE_PAIR_SUCCESS : R.string.LIVE_PAIR_FAILED);
    }

    @Override
    protected void onDestroy() {
        if (countDown != null) {
            countDown.cancel();
        }
        if (channel != null) {
            channel.isOnline.removeOnPropertyChangedCallback(onlineCallback);
        }
        super.onDestroy();
    }
}
