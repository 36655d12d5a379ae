/*
 * Drives the PTZ control panel of a live view. It holds data-bound flags for which sub-panel is
 * shown, and it turns button touches, preset actions and cruise requests into command strings from
 * PtzControlUtil, which it hands back to that same utility to send. initPtzControl must run before
 * setRSChannel or any command handler, because each of them dereferences ptzControlUtil.
 * setRSChannel must run before clearPoint, setPoint and startCruise, which read the stored
 * channel's device type. The seek-bar speed feeds the direction, lens, scan and cruise-path
 * commands, and for IPC devices a local preset list collects the points that startCruise sends as
 * a cruise path.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.IseekBar;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.brands.ProductSelector;
import com.dallatia.camviewplus.utils.PtzControlUtil;
import com.dallatia.camviewplus.utils.LogUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PtzToolViewModel implements IseekBar,CruiseCallback,PresetCallback {
    private static final String TAG = "PtzToolViewModel";

    /**
     * Observable flags the layout binds to. The onDirect to onSpeedup methods switch the first
     * five. autoCruise mirrors the auto-scan checkbox. The Iv flags are separate visibility flags
     * that only the constructor changes. The defaults open the direction panel.
     */
    public static class ViewStatus {
        public ObservableBoolean showDirect = new ObservableBoolean(true);
        public ObservableBoolean showCruise = new ObservableBoolean(false);
        public ObservableBoolean showPresetRecycler = new ObservableBoolean(false);
        public ObservableBoolean showAdjust = new ObservableBoolean(false);
        public ObservableBoolean showSpeedup = new ObservableBoolean(false);
        public ObservableBoolean autoCruise = new ObservableBoolean(false);
        public ObservableBoolean showDirectIv = new ObservableBoolean(true);
        public ObservableBoolean showCruiseIv = new ObservableBoolean(true);
        public ObservableBoolean showPresetRecyclerIv = new ObservableBoolean(true);
        public ObservableBoolean showAdjustIv = new ObservableBoolean(true);
        public ObservableBoolean showSpeedupIv = new ObservableBoolean(true);
    }

    /**
     * Speed built into every motion, scan and cruise-path command. It starts at 10 and is replaced
     * by each seek-bar value in onValueChanged, with no range check here.
     */
    private int mSpeed = 10;
    public ViewStatus viewStatus = new ViewStatus();
    /**
     * One-based preset numbers stored by setPoint for IPC devices, in the order they were last
     * set. startCruise sends them as the cruise path, and a change of channel empties the list.
     */
    private final ArrayList<Integer> mPointList = new ArrayList<>();
    private RSChannel mRSChannel;

    private PtzControlUtil ptzControlUtil;

    /**
     * Calling this again replaces the utility, and the new one holds no channel until setRSChannel
     * is called again.
     */
    public void initPtzControl() {
        ptzControlUtil = new PtzControlUtil();
    }

    /**
     * For products limited to adjustment, this leaves only the adjust panel visible and turns all
     * five Iv flags off; otherwise the ViewStatus defaults stand.
     */
    @Inject
    public PtzToolViewModel() {

        if (ProductSelector.currentProduct.isOnlyShowPtzAdjust()) {
            viewStatus.showDirect.set(false);
            viewStatus.showCruise.set(false);
            viewStatus.showPresetRecycler.set(false);
            viewStatus.showAdjust.set(true);
            viewStatus.showSpeedup.set(false);
            viewStatus.showDirectIv.set(false);
            viewStatus.showCruiseIv.set(false);
            viewStatus.showPresetRecyclerIv.set(false);
            viewStatus.showAdjustIv.set(false);
            viewStatus.showSpeedupIv.set(false);
        }
    }

    /**
     * Each of the five switch methods sets its own panel flag and clears the other four; none of
     * them touches the Iv flags or autoCruise.
     */
    public void onDirect() {
        viewStatus.showDirect.set(true);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);
    }

    public void onCruise() {
        viewStatus.showDirect.set(false);
        viewStatus.showCruise.set(true);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);
    }

    public void onPreset() {
        viewStatus.showDirect.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(true);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);
    }

    public void onAdjust() {
        viewStatus.showDirect.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(true);
        viewStatus.showSpeedup.set(false);
    }

    public void onSpeedup() {
        viewStatus.showDirect.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(true);
    }

    public void onClose() {
        // Posts a LivePtzViewEvent carrying code 1 and this view model on the default EventBus; no
        // state changes here.
        EventBus.getDefault().post(new LivePtzViewEvent(1, this));
    }

    @Override
    public void onValueChanged(int value) {
        // The new speed applies only to commands built after it; a movement already started is not
        // resent.
        mSpeed = value;
    }


    /**
     * Shared by all direction, iris, zoom and focus buttons. RepeatImageView calls it with
     * isPressed false on touch down and true on lift or cancel, so false builds a start command
     * and true builds a stop command. Example: holding iv_up at speed 10 sends ptzNormal("up", 10,
     * "start"), and lifting sends ptzNormal("up", 10, "stop").
     */
    public RepeatImageView.RepeatListener repeatListener = new RepeatImageView.RepeatListener() {

        @Override
        public void onRepeat(ImageView view, boolean isPressed) {

            String command = "";
            boolean isFocusControl = false;
            // Any button touch, down or up, clears the auto-scan flag shown in the UI; no
            // auto-scan stop command is sent for it here.
            viewStatus.autoCruise.set(false);

            switch (view.getId()) {
                case R.id.iv_up:
                    command = isPressed ? ptzControlUtil.ptzNormal("up", mSpeed, "stop")
                            : ptzControlUtil.ptzNormal("up", mSpeed, "start");
                    break;
                case R.id.iv_down:
                    command = isPressed ? ptzControlUtil.ptzNormal("down", mSpeed, "stop")
                            : ptzControlUtil.ptzNormal("down", mSpeed, "start");
                    break;
                case R.id.iv_left:
                    command = isPressed ? ptzControlUtil.ptzNormal("left", mSpeed, "stop")
                            : ptzControlUtil.ptzNormal("left", mSpeed, "start");
                    break;
                case R.id.iv_right:
                    command = isPressed ? ptzControlUtil.ptzNormal("right", mSpeed, "stop")
                            : ptzControlUtil.ptzNormal("right", mSpeed, "start");
                    break;
                case R.id.iv_left_up:
                    command = isPressed ? ptzControlUtil.ptzNormal("up left", mSpeed, "stop")
                            : ptzControlUtil.ptzNormal("up left", mSpeed, "start");
                    break;
                case R.id.iv_left_down:
                    command = isPressed ? ptzControlUtil.ptzNormal("down left", mSpeed, "stop")
                            : ptzControlUtil.ptzNormal("down left", mSpeed, "start");
                    break;
                case R.id.iv_right_up:
                    command = isPressed ? ptzControlUtil.ptzNormal("up right", mSpeed, "stop")
                            : ptzControlUtil.ptzNormal("up right", mSpeed, "start");
                    break;
                case R.id.iv_right_down:
                    command = isPressed ? ptzControlUtil.ptzNormal("down right", mSpeed, "stop")
                            : ptzControlUtil.ptzNormal("down right", mSpeed, "start");
                    break;
                case R.id.iv_plus_iris:
                    command = isPressed ? ptzControlUtil.ptzNormal("iris open", mSpeed, "stop")
                            : ptzControlUtil.ptzNormal("iris open", mSpeed, "start");
                    break;
                case R.id.iv_minus_iris:
                    command = isPressed ? ptzControlUtil.ptzNormal("iris close", mSpeed, "stop")
                            : ptzControlUtil.ptzNormal("iris close", mSpeed, "start");
                    break;

                // Zoom and focus commands are sent with isFocusControl true, while pan, tilt and
                // iris go with false.
                case R.id.iv_plus_zoom:
                    command = isPressed ? ptzControlUtil.ptzNormal("zoom in", mSpeed, "stop")
                            : ptzControlUtil.ptzNormal("zoom in", mSpeed, "start");
                    isFocusControl = true;
                    break;
                case R.id.iv_minus_zoom:
                    command = isPressed ? ptzControlUtil.ptzNormal("zoom out", mSpeed, "stop")
                            : ptzControlUtil.ptzNormal("zoom out", mSpeed, "start");
                    isFocusControl = true;
                    break;
                case R.id.iv_plus_focus:
                    command = isPressed ? ptzControlUtil.ptzNormal("focus near", mSpeed, "stop")
                            : ptzControlUtil.ptzNormal("focus near", mSpeed, "start");
                    isFocusControl = true;
                    break;
                case R.id.iv_minus_focus:
                    command = isPressed ? ptzControlUtil.ptzNormal("focus far", mSpeed, "stop")
                            : ptzControlUtil.ptzNormal("focus far", mSpeed, "start");
                    isFocusControl = true;
                    break;
            }
            // Called once per touch event, so each press produces one start command and one stop
            // command rather than a stream of repeats.
            ptzControlUtil.handlePtzControl(command, isFocusControl);
        }
    };

    /**
     * Binds the repeat layout attribute on a RepeatImageView, so the listener above can be wired
     * from XML.
     */
    @BindingAdapter(value = "repeat", requireAll = false)
    public static void setRepeatListener(RepeatImageView repeatImageView, RepeatImageView.RepeatListener repeatListener) {
        repeatImageView.setRepeatListener(repeatListener);
    }

    public void onCheckBoxClick(View view) {
        if (view instanceof CheckBox) {
            ((CheckBox) view).isChecked();
            String command;

            // The next state comes from viewStatus.autoCruise, which the direction buttons also
            // reset, and not from the checkbox's own checked state. The flag is flipped before the
            // auto scan start or stop command is built.
            if (!viewStatus.autoCruise.get()) {
                viewStatus.autoCruise.set(true);
                command = ptzControlUtil.ptzNormal("auto scan", mSpeed, "start");

            } else {
                viewStatus.autoCruise.set(false);
                command = ptzControlUtil.ptzNormal("auto scan", mSpeed, "stop");

            }
            ptzControlUtil.handlePtzControl(command);
        }
    }

    @Override
    public void callPoint(int index) {

        // Works the same for every device type and never reads the channel, unlike clearPoint and
        // setPoint.
        String command = ptzControlUtil.ptzPreset("call", index);
        ptzControlUtil.handlePtzControl(command);
    }

    @Override
    public void clearPoint(int index) {

        // The local list is one-based while the command gets the raw index, so clearing index 2
        // removes 3 from the list.
        if (mRSChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC) {
            // IPC devices keep their preset numbers locally for the cruise
            if (mPointList.contains(index + 1)) {
                // The value is boxed so that remove matches the element rather than treating index
                // + 1 as a list position.
                mPointList.remove(Integer.valueOf(index + 1));
            }
        }

        String command = ptzControlUtil.ptzPreset("clear", index);
        ptzControlUtil.handlePtzControl(command);
    }

    @Override
    public void setPoint(int index) {

        if (mRSChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC) {
            // IPC devices keep their preset numbers locally for the cruise
            if (mPointList.contains(index + 1)) {
                // Removing and then re-adding keeps each preset only once and moves a re-set
                // preset to the end of the cruise order. Example: with [1, 3], setPoint(0) gives
                // [3, 1].
                mPointList.remove(Integer.valueOf(index + 1));
            }
            this.mPointList.add(index + 1);
        }

        String command = ptzControlUtil.ptzPreset("set", index);
        ptzControlUtil.handlePtzControl(command);
    }

    @Override
    public void startCruise() {

        if (mRSChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC) {
            // With no stored presets, an IPC cruise sends nothing at all.
            if (mPointList.size() <= 0) {
                return;
            }

            // The array keeps the list order, which is the order in which presets were last set.
            Integer[] intArray = new Integer[mPointList.size()];
            mPointList.toArray(intArray);

            String command = ptzControlUtil.ptzSetCruise(intArray, mSpeed);
            // The cruise is called only after the device accepts the cruise path; on failure only
            // a log line is written.
            ptzControlUtil.handlePtzControl(command, new PtzControlUtil.CommandCallback() {
                @Override
                public void onSuccess() {
                    String command = ptzControlUtil.ptzCallParamCruise();
                    ptzControlUtil.handlePtzControl(command);
                }

                @Override
                public void onFail() {
                    LogUtil.e(TAG, "set cruise failed");
                }
            });
        } else {
            // Other device types run a line scan instead and ignore the stored preset list.
            String command = ptzControlUtil.ptzNormal("scan line", mSpeed, "start");
            ptzControlUtil.handlePtzControl(command);
        }
    }

    @Override
    public void stopCruise() {
        // Sends the line-scan stop whatever the device type.
        String command = ptzControlUtil.ptzNormal("scan line", mSpeed, "stop");
        ptzControlUtil.handlePtzControl(command);
    }

    public void setRSChannel(RSChannel RSChannel) {
        // The utility receives the channel on every call, but the preset list is cleared only when
        // a different channel arrives.
        ptzControlUtil.setRSChannel(RSChannel);
        // Channels are compared by reference, so passing the same instance keeps the stored
        // presets, while any other object, even an equal one, clears them.
        if (this.mRSChannel == null || this.mRSChannel != RSChannel) {
            this.mRSChannel = RSChannel;
            mPointList.clear();
        }
    }

}
