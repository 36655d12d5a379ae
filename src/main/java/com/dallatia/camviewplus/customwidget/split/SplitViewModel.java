/*
 * Holds the observable flags that the split panel's layout binds to, and turns a chosen split
 * count into UI state, a bus event and a stored preference. changeWindowMode runs the full path in
 * order: setSplitStatus updates the flags, setSplitEvent posts a LiveSplitViewModelEvent on the
 * default EventBus, and the mode is saved under "splitMode". Calling setSplitStatus alone changes
 * only the flags.
 */
package com.dallatia.camviewplus.customwidget.split;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.dallatia.camviewplus.utils.SpUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SplitViewModel {

    /**
     * The fields are final, so the binding keeps observing the same instances and only their
     * values change. Each one starts false.
     */
    public static class ViewStatus {
        public final ObservableBoolean isLand = new ObservableBoolean(false);
        /**
         * SplitView clears this at the end of its fade-out animation.
         */
        public final ObservableBoolean isCheckSplit = new ObservableBoolean(false);
        public final ObservableBoolean isSplit1 = new ObservableBoolean (false);
        public final ObservableBoolean isSplit4 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit6 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit8 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit9 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit16 = new ObservableBoolean(false);
    }

    public ViewStatus viewStatus = new ViewStatus();
    /**
     * Used only to persist the chosen mode.
     */
    private Context mContext;

    @Inject
    public SplitViewModel(Context context) {
        mContext = context;
    }

    /**
     * A mode outside 1, 4, 6, 8, 9 and 16 changes no flag and posts no event, yet it is still
     * stored.
     */
    public void changeWindowMode(int mode) {
        setSplitStatus (mode);
        setSplitEvent (mode);
        SpUtils.setInt (mContext, "splitMode", mode);
    }

    /**
     * Each supported case posts an event carrying the mode value itself; any other value posts
     * nothing.
     */
    private void setSplitEvent(int mode) {
        switch (mode) {
            case 1:
                //1画面
                EventBus.getDefault().post (new LiveSplitViewModelEvent (1));
                break;
            case 4:
                //4画面
                EventBus.getDefault().post (new LiveSplitViewModelEvent (4));
                break;
            case 6:
                EventBus.getDefault().post (new LiveSplitViewModelEvent (6));
                break;
            case 8:
                EventBus.getDefault().post (new LiveSplitViewModelEvent (8));
                break;
            case 9:
                EventBus.getDefault().post (new LiveSplitViewModelEvent (9));
                break;
            case 16:
                EventBus.getDefault().post (new LiveSplitViewModelEvent (16));
                break;
            default:
                break;
        }

    }

    /**
     * For each supported mode, sets its own flag true and the other five false, so exactly one
     * flag is on; mode 9, for example, leaves only isSplit9 set. Other values leave all six as
     * they were, including the all-false start state.
     */
    public void setSplitStatus(int mode) {
        switch (mode) {
            case 1:
                //1画面
                viewStatus.isSplit1.set(true);
                viewStatus.isSplit4.set(false);
                viewStatus.isSplit6.set(false);
                viewStatus.isSplit8.set(false);
                viewStatus.isSplit9.set(false);
                viewStatus.isSplit16.set(false);
                break;
            case 4:
                //4画面
                viewStatus.isSplit1.set(false);
                viewStatus.isSplit4.set(true);
                viewStatus.isSplit6.set(false);
                viewStatus.isSplit8.set(false);
                viewStatus.isSplit9.set(false);
                viewStatus.isSplit16.set(false);
                break;
            case 6:
                viewStatus.isSplit1.set(false);
                viewStatus.isSplit4.set(false);
                viewStatus.isSplit6.set(true);
                viewStatus.isSplit8.set(false);
                viewStatus.isSplit9.set(false);
                viewStatus.isSplit16.set(false);
                break;
            case 8:
                viewStatus.isSplit1.set(false);
                viewStatus.isSplit4.set(false);
                viewStatus.isSplit6.set(false);
                viewStatus.isSplit8.set(true);
                viewStatus.isSplit9.set(false);
                viewStatus.isSplit16.set(false);
                break;
            case 9:
                viewStatus.isSplit1.set(false);
                viewStatus.isSplit4.set(false);
                viewStatus.isSplit6.set(false);
                viewStatus.isSplit8.set(false);
                viewStatus.isSplit9.set(true);
                viewStatus.isSplit16.set(false);
                break;
            case 16:
                viewStatus.isSplit1.set(false);
                viewStatus.isSplit4.set(false);
                viewStatus.isSplit6.set(false);
                viewStatus.isSplit8.set(false);
                viewStatus.isSplit9.set(false);
                viewStatus.isSplit16.set(true);
                break;
            default:
                break;
        }

    }
}
