/*
 * Drives the fisheye control panel through data-bound icons and flags. The install-position
 * handlers (ceiling, desktop, wall, tilt) set mInstallFishMode, and the display handlers set
 * mDisplayFishMode. Both feed setDisplayMode, which turns the pair into one code for the injected
 * FishEyeController. ViewStatus holds the visibility and checked state the layout binds to, while
 * fishSrc and initSrc hold the drawable for the two button groups. openFish starts a session by
 * picking ceiling or desktop from the current product, and onClose clears every selection, stops
 * auto cruise and posts close events.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.FisheyeControl;
import com.dallatia.camviewplus.utils.FishEyeController;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class FishEyeViewModel {

    /**
     * Drawable ids the layout binds to: fishSrc for the install-position button, autoCruiseSrc for
     * auto cruise, initSrc for the display-mode button.
     */
    public final ObservableField<Integer> fishSrc = new ObservableField<>();
    public final ObservableField<Integer> autoCruiseSrc = new ObservableField<>();
    public final ObservableField<Integer> initSrc = new ObservableField<>();

    @Inject
    FishEyeController mFishEyeUtil;

    /**
     * Install position as set by the on* handlers: 0 ceiling, 1 desktop, 2 wall, 3 tilt. It is
     * read by setDisplayMode and by the icon switches.
     */
    private int mInstallFishMode = 0;
    /**
     * Display mode, matching the drawables chosen for each value: 0 initial, 1 cylinder, 2
     * flattened, 3 two-way, 4 split.
     */
    private int mDisplayFishMode = 4;

    public ViewStatus viewStatus = new ViewStatus();

    @Inject
    public FishEyeViewModel() {
        // This runs before field injection, so it only sets icons and never touches mFishEyeUtil.
        initFishTool();
    }

    /**
     * Shows the install-position group. Its icon switches to the highlighted variant for
     * mInstallFishMode, while the display icon drops to its plain variant; onInital does the
     * reverse. Out-of-range values leave the icons unchanged.
     */
    public void onFish() {
        viewStatus.isShowFish.set(true);
        switch (mInstallFishMode) {
            case 0:
                fishSrc.set(R.drawable.ic_ceil_on);
                break;
            case 1:
                fishSrc.set(R.drawable.ic_desktop_on);
                break;
            case 2:
                fishSrc.set(R.drawable.ic_wall_on);
                break;
            case 3:
                fishSrc.set(R.drawable.ic_tilt_on);
                break;
            default:
        }


        switch (mDisplayFishMode) {
            case 0:
                initSrc.set(R.drawable.ic_initial);
                break;
            case 1:
                initSrc.set(R.drawable.ic_cylinder);
                break;
            case 2:
                initSrc.set(R.drawable.ic_flattened);
                break;
            case 3:
                initSrc.set(R.drawable.ic_2way);
                break;
            case 4:
                initSrc.set(R.drawable.ic_split);
                break;
            default:
        }
    }

    /**
     * Toggles auto cruise. The flag is flipped before the controller is called with its new value,
     * so if the call throws JSONException the flag keeps that value and the error is only printed.
     */
    public void onAutoCruise() {
        try {
            if (viewStatus.isCheckAutoCruise.get()) {
                viewStatus.isCheckAutoCruise.set(false);
                /*停止自动轮巡*/
                mFishEyeUtil.fishEyePtzControl(false);
            } else {
                viewStatus.isCheckAutoCruise.set(true);
                /*启动自动轮巡*/
                mFishEyeUtil.fishEyePtzControl(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the install-position group and highlights the display-mode icon instead, for the
     * current install and display modes.
     */
    public void onInital() {
        viewStatus.isShowFish.set(false);
        switch (mInstallFishMode) {
            case 0:
                fishSrc.set(R.drawable.ic_ceil);
                break;
            case 1:
                fishSrc.set(R.drawable.ic_desktop);
                break;
            case 2:
                fishSrc.set(R.drawable.ic_wall);
                break;
            case 3:
                fishSrc.set(R.drawable.ic_tilt);
                break;
            default:
        }


        switch (mDisplayFishMode) {
            case 0:
                initSrc.set(R.drawable.ic_initial_on);
                break;
            case 1:
                initSrc.set(R.drawable.ic_cylinder_on);
                break;
            case 2:
                initSrc.set(R.drawable.ic_flattened_on);
                break;
            case 3:
                initSrc.set(R.drawable.ic_2way_on);
                break;
            case 4:
                initSrc.set(R.drawable.ic_split_on);
                break;
            default:
        }
    }

    /**
     * Order matters here. Selections are cleared first, cancelAutoCruise stops cruise only if it
     * was on, and the icons reset. The controller then gets mode 18, which setDisplayMode never
     * produces. The two type 1 events carry this model to live and playback subscribers.
     */
    public void onClose() {
        cancelFishClick();
        cancelInitClick();
        cancelAutoCruise();
        initFishTool();
        mFishEyeUtil.setFishEyeMode(18);

        EventBus.getDefault().post(new LiveFishEyeViewModelEvent(1, this));
        EventBus.getDefault().post(new PlaybackFishEyeViewModelEvent(1, this));
    }

    /**
     * Acts only when desktop is not already checked, so a repeat tap does nothing. It shows
     * cylinder and two-way, hides flattened, selects desktop alone and resets the display to
     * initial. mInstallFishMode must be set before initFishMode, because setDisplayMode reads it.
     */
    public void onDeskTop() {
        if (!viewStatus.isCheckDesktop.get()) {
            fishSrc.set(R.drawable.ic_desktop_on);
            initSrc.set(R.drawable.ic_initial);
            viewStatus.isShowInitFish.set(true);
            viewStatus.isShowCylinder.set(true);
            viewStatus.isShowFlat.set(false);
            viewStatus.isShow2Way.set(true);
            viewStatus.isShow4Way.set(true);
            viewStatus.isCheckDesktop.set(true);
            viewStatus.isCheckCeil.set(false);
            viewStatus.isCheckWall.set(false);
            viewStatus.isCheckTilt.set(false);
            viewStatus.isCheckAutoCruise.set(false);
            cancelInitClick();
            mInstallFishMode = 1;
            initFishMode();
        }
    }

    /**
     * Works the same as onDeskTop but selects ceiling with mode 0, so initFishMode sends code 0.
     */
    public void onCeil() {
        if (!viewStatus.isCheckCeil.get()) {
            fishSrc.set(R.drawable.ic_ceil_on);
            initSrc.set(R.drawable.ic_initial);
            viewStatus.isShowInitFish.set(true);
            viewStatus.isShowCylinder.set(true);
            viewStatus.isShowFlat.set(false);
            viewStatus.isShow2Way.set(true);
            viewStatus.isShow4Way.set(true);
            viewStatus.isCheckDesktop.set(false);
            viewStatus.isCheckCeil.set(true);
            viewStatus.isCheckWall.set(false);
            viewStatus.isCheckTilt.set(false);
            viewStatus.isCheckAutoCruise.set(false);
            cancelInitClick();
            mInstallFishMode = 0;
            initFishMode();
        }
    }

    /**
     * Wall hides cylinder and two-way and shows flattened, matching the wall codes in
     * setDisplayMode, which exist only for modes 0, 2 and 4.
     */
    public void onWall() {
        if (!viewStatus.isCheckWall.get()) {
            fishSrc.set(R.drawable.ic_wall_on);
            initSrc.set(R.drawable.ic_initial);
            viewStatus.isShowInitFish.set(true);
            viewStatus.isShowCylinder.set(false);
            viewStatus.isShowFlat.set(true);
            viewStatus.isShow2Way.set(false);
            viewStatus.isShow4Way.set(true);
            viewStatus.isCheckDesktop.set(false);
            viewStatus.isCheckCeil.set(false);
            viewStatus.isCheckWall.set(true);
            viewStatus.isCheckTilt.set(false);
            viewStatus.isCheckAutoCruise.set(false);
            cancelInitClick();
            mInstallFishMode = 2;
            initFishMode();
        }
    }

    /**
     * Tilt shows the same buttons as wall. The install mode is set and initFishMode runs before
     * the flags change, which sends code 15.
     */
    public void onTilt() {
        if (!viewStatus.isCheckTilt.get()) {
            fishSrc.set(R.drawable.ic_tilt_on);
            initSrc.set(R.drawable.ic_initial);
            mInstallFishMode = 3;
            initFishMode();
            viewStatus.isShowInitFish.set(true);
            viewStatus.isShowCylinder.set(false);
            viewStatus.isShowFlat.set(true);
            viewStatus.isShow2Way.set(false);
            viewStatus.isShow4Way.set(true);
            viewStatus.isCheckDesktop.set(false);
            viewStatus.isCheckCeil.set(false);
            viewStatus.isCheckWall.set(false);
            viewStatus.isCheckTilt.set(true);
            viewStatus.isCheckAutoCruise.set(false);
            cancelInitClick();
        }
    }

    /**
     * Unlike the other display handlers this has no guard, so it re-sends mode 0 even when initial
     * is already selected.
     */
    public void onInitFish() {
        viewStatus.isCheckAutoCruise.set(false);
        initSrc.set(R.drawable.ic_initial_on);
        initFishMode();
    }

    /**
     * Resets the display to initial: it stores 0, sends the code for the current install mode and
     * checks only the initial button.
     */
    private void initFishMode() {
        mDisplayFishMode = 0;
        setDisplayMode(0);
        viewStatus.isCheckInitFish.set(true);
        viewStatus.isCheckCylinder.set(false);
        viewStatus.isCheckFlat.set(false);
        viewStatus.isCheck2Way.set(false);
        viewStatus.isCheck4Way.set(false);
    }

    /**
     * Each display handler runs only if its button is not checked. It clears the auto-cruise flag,
     * highlights its icon, stores and sends its mode, and leaves exactly one display button
     * checked.
     */
    public void onCylinder() {
        if (!viewStatus.isCheckCylinder.get()) {
            viewStatus.isCheckAutoCruise.set(false);
            initSrc.set(R.drawable.ic_cylinder_on);
            mDisplayFishMode = 1;
            setDisplayMode(1);
            viewStatus.isCheckInitFish.set(false);
            viewStatus.isCheckCylinder.set(true);
            viewStatus.isCheckFlat.set(false);
            viewStatus.isCheck2Way.set(false);
            viewStatus.isCheck4Way.set(false);
        }
    }

    public void onFlat() {
        if (!viewStatus.isCheckFlat.get()) {
            viewStatus.isCheckAutoCruise.set(false);
            initSrc.set(R.drawable.ic_flattened_on);
            mDisplayFishMode = 2;
            setDisplayMode(2);
            viewStatus.isCheckInitFish.set(false);
            viewStatus.isCheckCylinder.set(false);
            viewStatus.isCheckFlat.set(true);
            viewStatus.isCheck2Way.set(false);
            viewStatus.isCheck4Way.set(false);
        }
    }

    public void on2Way() {
        if (!viewStatus.isCheck2Way.get()) {
            viewStatus.isCheckAutoCruise.set(false);
            initSrc.set(R.drawable.ic_2way_on);
            mDisplayFishMode = 3;
            setDisplayMode(3);
            viewStatus.isCheckInitFish.set(false);
            viewStatus.isCheckCylinder.set(false);
            viewStatus.isCheckFlat.set(false);
            viewStatus.isCheck2Way.set(true);
            viewStatus.isCheck4Way.set(false);
        }
    }

    public void on4Way() {
        if (!viewStatus.isCheck4Way.get()) {
            viewStatus.isCheckAutoCruise.set(false);
            initSrc.set(R.drawable.ic_split_on);
            mDisplayFishMode = 4;
            setDisplayMode(4);
            viewStatus.isCheckInitFish.set(false);
            viewStatus.isCheckCylinder.set(false);
            viewStatus.isCheckFlat.set(false);
            viewStatus.isCheck2Way.set(false);
            viewStatus.isCheck4Way.set(true);
        }
    }

    /* Maps the install mode and the display mode to the fisheye mode passed to the controller */
    private void setDisplayMode(int mode) {
        // INIT starts at 1 and keeps that value when no branch matches: an install mode outside
        // 0–3, or display mode 1 or 3 under wall or tilt.
        int INIT = 1;
        switch (mInstallFishMode) {
            // Ceiling yields 0, 5, 4, 6 and 7 for display modes 0 to 4; for example, cylinder (1)
            // on ceiling sends 5.
            case 0: {
                if (mode == 0) {
                    INIT = 0;
                } else if (mode == 1) {
                    INIT = 5;
                } else if (mode == 2) {
                    INIT = 4;
                } else if (mode == 3) {
                    INIT = 6;
                } else if (mode == 4) {
                    INIT = 7;
                }
            }
            break;
            // Desktop yields 1, 9, 8, 10 and 11 for modes 0 to 4; for example, desktop plus
            // flattened (2) gives 8.
            case 1: {
                if (mode == 0) {
                    INIT = 1;
                } else if (mode == 1) {
                    INIT = 9;
                } else if (mode == 2) {
                    INIT = 8;
                } else if (mode == 3) {
                    INIT = 10;
                } else if (mode == 4) {
                    INIT = 11;
                }
            }
            break;
            // Wall and tilt map only modes 0, 2 and 4: wall to 12, 13 and 14, and tilt to 15, 16
            // and 17.
            case 2: {
                if (mode == 0) {
                    INIT = 12;
                } else if (mode == 2) {
                    INIT = 13;
                } else if (mode == 4) {
                    INIT = 14;
                }
            }
            break;
            case 3: {
                if (mode == 0) {
                    INIT = 15;
                } else if (mode == 2) {
                    INIT = 16;
                } else if (mode == 4) {
                    INIT = 17;
                }
            }
            break;
            default:
        }

        // While the controller is not yet injected, the code is not sent.
        if (mFishEyeUtil != null) {
            mFishEyeUtil.setFishEyeMode(INIT);
        }
    }


    /**
     * A null control is ignored; otherwise it is handed to the controller.
     */
    public void setIFishEyeInterface(FisheyeControl control) {
        if (control == null) return;
        mFishEyeUtil.setIFishEyeInterface(control);
    }

    /**
     * Unchecks all five display buttons without changing mDisplayFishMode or calling the
     * controller.
     */
    private void cancelInitClick() {
        viewStatus.isCheckInitFish.set(false);
        viewStatus.isCheckCylinder.set(false);
        viewStatus.isCheckFlat.set(false);
        viewStatus.isCheck2Way.set(false);
        viewStatus.isCheck4Way.set(false);
    }

    private void cancelFishClick() {
        viewStatus.isCheckDesktop.set(false);
        viewStatus.isCheckCeil.set(false);
        viewStatus.isCheckWall.set(false);
        viewStatus.isCheckTilt.set(false);
    }

    /**
     * Stops cruise only if it is on, so closing with cruise off makes no controller call.
     */
    private void cancelAutoCruise() {
        try {
            if (viewStatus.isCheckAutoCruise.get()) {
                viewStatus.isCheckAutoCruise.set(false);
                /*停止自动轮巡*/
                mFishEyeUtil.fishEyePtzControl(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Restores the plain icons for ceiling install, auto cruise and initial display; no flags or
     * modes change.
     */
    public void initFishTool() {
        fishSrc.set(R.drawable.ic_ceil);
        autoCruiseSrc.set(R.drawable.ic_autocruise);
        initSrc.set(R.drawable.ic_initial);
    }

    /**
     * Observable flags bound by the layout. The isShow* flags control which display buttons
     * appear, and the isCheck* flags mark the selected button in each group. Two-way starts
     * hidden.
     */
    public static class ViewStatus {

        public ObservableBoolean isShowFish = new ObservableBoolean(true);
        public ObservableBoolean isShowInitFish = new ObservableBoolean(true);
        public ObservableBoolean isShowCylinder = new ObservableBoolean(true);
        public ObservableBoolean isShowFlat = new ObservableBoolean(true);
        public ObservableBoolean isShow2Way = new ObservableBoolean(false);
        public ObservableBoolean isShow4Way = new ObservableBoolean(true);

        public ObservableBoolean isCheckInitFish = new ObservableBoolean(false);
        public ObservableBoolean isCheckCylinder = new ObservableBoolean(false);
        public ObservableBoolean isCheckFlat = new ObservableBoolean(false);
        public ObservableBoolean isCheck2Way = new ObservableBoolean(false);
        public ObservableBoolean isCheck4Way = new ObservableBoolean(false);

        public ObservableBoolean isCheckDesktop = new ObservableBoolean(false);
        public ObservableBoolean isCheckCeil = new ObservableBoolean(false);
        public ObservableBoolean isCheckWall = new ObservableBoolean(false);
        public ObservableBoolean isCheckTilt = new ObservableBoolean(false);
        public ObservableBoolean isCheckAutoCruise = new ObservableBoolean(false);
    }


    /**
     * The matching checked flag is cleared first so that the handler's guard passes even when that
     * position was already selected.
     */
    public void openFish() {
        initFishTool();
        viewStatus.isShowFish.set(true);

        if (!ProductSelector.currentProduct.isFishEyeOnCeil()) {
            viewStatus.isCheckDesktop.set(false);
            onDeskTop();
        } else {
            viewStatus.isCheckCeil.set(false);
            onCeil();
        }
    }

}
