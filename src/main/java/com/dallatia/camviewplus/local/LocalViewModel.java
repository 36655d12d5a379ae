/*
 * Holds the row models of the local settings list and turns row taps and lock-switch events into
 * Intents for the fragment to start. getItems builds the rows from saved preferences through
 * SpUtils and keeps the lock row. onPasswordResult later sets that row from the saved
 * isSetPassword flag and also copies the flag into configLockScreen.
 */
package com.dallatia.camviewplus.local;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LocalRecycViewAdapter;
import com.dallatia.camviewplus.local.config.LocalConfigActivity;
import com.dallatia.camviewplus.model.LocalItemModel;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the local settings tab: three rows that open a choice page (full-window stream type,
 * video aspect ratio, launch target) and the switches (lock screen, clean cache, sync play,
 * hardware decode), each shown with its saved state. The lock-screen switch sets or clears the
 * app lock through the password screen.
 */
public class LocalViewModel extends BaseObservable {
    /**
     * Request code the fragment uses to start the password screen and matches again in
     * onActivityResult.
     */
    public static final int REQUEST_SET_PASSWORD = 1;
    /**
     * Order matters: a title's index here is the localConfigType sent to LocalConfigActivity, so 0
     * is stream type, 1 is aspect ratio and 2 is launch.
     */
    private static final int[] CONFIG_TITLES = {R.string.LOCALSETTING_STREAM_TYPE,
            R.string.LOCALSETTING_VIDEO_ASPECT_RATIO, R.string.LOCALSETTING_LAUNCH};

    private final Context context;
    private final List<LocalItemModel> items = new ArrayList<>();
    private LocalItemModel lockItem;

    public LocalViewModel(Context context) {
        this.context = context;
    }

    public List<LocalItemModel> getItems() {
        // Cleared first, so each call rebuilds the rows instead of appending a second copy; the
        // same list object is returned every time.
        items.clear();
        for (int title : CONFIG_TITLES) {
            items.add(new LocalItemModel(context.getString(title), LocalRecycViewAdapter.TYPE_LEVEL_0));
        }
        lockItem = switchItem(R.string.LOCALSETTING_LOCKED_SCREEN, SpUtils.getBoolean(context, "isSetPassword", false));
        switchItem(R.string.ids_clean_cache, SpUtils.getBoolean(context, "configClearCache", false));
        // With no saved value, sync play defaults to the current product's setting.
        switchItem(R.string.PLAYBACK_SYNC_PLAY, SpUtils.getBoolean(context, "configSyncPlay", ProductSelector.currentProduct.isDefaultSync()));
        switchItem(R.string.LOCALSETTING_HARDWARE_DECODE, SpUtils.getBoolean(context, "configHardwareDecode", false));
        return items;
    }

    private LocalItemModel switchItem(int title, boolean on) {
        LocalItemModel item = new LocalItemModel(context.getString(title), LocalRecycViewAdapter.TYPE_LEVEL_1);
        item.isOpenSwitch.set(on);
        items.add(item);
        return item;
    }

    /**
     * A choice row opens its page; switch rows are handled by their switch.
     */
    public Intent onItemClick(int position) {
        // Positions 3 and up are switch rows; for example, position 4 (clean cache) returns null.
        if (position < 0 || position >= CONFIG_TITLES.length) {
            return null;
        }
        Intent intent = new Intent(context, LocalConfigActivity.class);
        intent.putExtra("localConfigType", position);
        return intent;
    }

    /**
     * Lock switched on: the password screen sets the lock. Switched off: the password screen asks
     * the current password ("isClose") and clears the lock only when it matches.
     */
    public Intent onSettingsEvent(SettingsEvent event) {
        if (event.getCode() != SettingsEvent.LOCK_SCREEN) {
            return null;
        }
        Intent intent = new Intent(context, PassWordChangeActivity.class);
        // The event carries the switch's new state, so turning it off (false) sends isClose true.
        intent.putExtra("isClose", !event.getValue());
        return intent;
    }

    /**
     * Back from the password screen: the switch shows whether a lock is set, so a cancelled set
     * leaves it off and a cancelled or refused close leaves it on.
     */
    public void onPasswordResult() {
        boolean on = SpUtils.getBoolean(context, "isSetPassword", false);
        if (lockItem != null) {
            lockItem.isOpenSwitch.set(on);
        }
        // Copied from isSetPassword, so configLockScreen always matches whether a lock is actually
        // set.
        SpUtils.setBoolean(context, "configLockScreen", on);
    }
}
