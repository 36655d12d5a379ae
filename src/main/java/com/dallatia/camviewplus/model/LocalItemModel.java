/*
 * One row of the local settings screen; getItemType returns showType so the adapter can pick a
 * layout. A switch change counts only after onSwitchTouch has flagged a touch, so a change made
 * without a prior touch is ignored. The row is identified by comparing its title with localized
 * strings. A matching row stores the new state under its preference key, and the lock-screen row
 * also posts a SettingsEvent.
 */
package com.dallatia.camviewplus.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.local.SettingsEvent;
import com.dallatia.camviewplus.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

public class LocalItemModel implements MultiItemEntity {
    public final ObservableBoolean isOpenSwitch = new ObservableBoolean(false);
    private Boolean isTouched = false;
    ObservableField<String> title = new ObservableField<>();
    private int showType;

    public LocalItemModel(String title, int showType) {
        this.title.set(title);
        this.showType = showType;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return showType;
    }

    /**
     * Returns false so the touch still reaches the switch.
     */
    public boolean onSwitchTouch(View view, MotionEvent event) {
        isTouched = true;
        return false;
    }

    //switch button
    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {
        if (isTouched) {
            // Cleared before acting, so one touch allows exactly one change to be handled.
            isTouched = false;
            // A title that matches none of the four strings changes nothing, not even
            // isOpenSwitch.
            if (Utils.getApp().getString(R.string.LOCALSETTING_LOCKED_SCREEN).equals(title.get())) {
                isOpenSwitch.set(isChecked);
                SpUtils.setBoolean(buttonView.getContext(), "configLockScreen", isChecked);
                EventBus.getDefault().post(new SettingsEvent(256, isChecked));
            } else if (Utils.getApp().getString(R.string.ids_clean_cache).equals(title.get())) {
                isOpenSwitch.set(isChecked);
                SpUtils.setBoolean(buttonView.getContext(), "configClearCache", isChecked);
            } else if (Utils.getApp().getString(R.string.PLAYBACK_SYNC_PLAY).equals(title.get())) {
                isOpenSwitch.set(isChecked);
                SpUtils.setBoolean(buttonView.getContext(), "configSyncPlay", isChecked);
            } else if (Utils.getApp().getString(R.string.LOCALSETTING_HARDWARE_DECODE).equals(title.get())) {
                isOpenSwitch.set(isChecked);
                SpUtils.setBoolean(buttonView.getContext(), "configHardwareDecode", isChecked);
            }
        }
    }

}
