/*
 * Builds the live-view, PTZ and fish-eye first-run tutorial overlays and hands each to the
 * activity through setTutorialView. Each method checks a flag in TutorialViewStateStore, builds
 * targets only while it is unset, then stores the flag. The basic and device tutorials set each
 * other's flags as well, so whichever runs first suppresses the other. Product settings from
 * ProductSelector choose which targets appear.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.brands.ProductSelector;

import java.util.ArrayList;
import java.util.List;

public class LiveTutorialView {

    /**
     * 显示基本内容 引导页。
     * @param activity
     */
    public static void showBasicTutorialView(BaseActivity activity){
        if(!TutorialViewStateStore.hasShowLiveBasic(activity)){
            // The playback button is always the first target; the branches below differ only in
            // whether the favorite button is appended after the menu.
            List<TutorialViewTarget> tutorialViewTargets = new ArrayList<>();
            tutorialViewTargets.add(new TutorialViewTarget(R.id.btn_playback,activity,R.string.GUIDEPAGE_LIVE_PLAYBACK_BUTTON, 2,40,false));

            // 使用收藏夹时额外显示收藏按钮的引导
            if(ProductSelector.currentProduct.isUseFavoriteGroup()){
                tutorialViewTargets.add(new TutorialViewTarget(R.id.iv_title_menu,activity, R.string.GUIDEPAGE_LIVE_MENU_BUTTON,1,60,false));
                tutorialViewTargets.add(new TutorialViewTarget(R.id.iv_title_next,activity,R.string.GUIDEPAGE_LIVE_FAVORITE_BUTTON,1,40,false));
                TutorialView mTutorialView = new TutorialView.Builder(activity)
                        .setViewTargets(tutorialViewTargets)
                        .build();

                activity.setTutorialView(mTutorialView);

            }else{
                tutorialViewTargets.add(new TutorialViewTarget(R.id.iv_title_menu,activity,R.string.GUIDEPAGE_LIVE_MENU_BUTTON,1,60,false));
                TutorialView mTutorialView = new TutorialView.Builder(activity)
                        .setViewTargets(tutorialViewTargets)
                        .build();
                activity.setTutorialView(mTutorialView);
            }


            // Marking the device tutorial shown too means showLiveDeviceTutorialView will not
            // repeat these same buttons later.
            TutorialViewStateStore.storeShowLiveBasicState(activity);
            TutorialViewStateStore.storeShowLiveDeviceState(activity);
        }
    }

    public static void showLiveDeviceTutorialView(BaseActivity activity){
        if(!TutorialViewStateStore.hasShowLiveDevice(activity)) {
            // Same buttons as the basic tutorial plus the device-list area as the last target,
            // with the favorite button only when favorite groups are used.
            if (ProductSelector.currentProduct.isUseFavoriteGroup()) {
                TutorialView mTutorialView = new TutorialView.Builder(activity)
                        .setViewTargets(new TutorialViewTarget(R.id.btn_playback, activity, R.string.GUIDEPAGE_LIVE_PLAYBACK_BUTTON, 2, 40, false),
                                new TutorialViewTarget(R.id.iv_title_menu, activity, R.string.GUIDEPAGE_LIVE_MENU_BUTTON, 1, 60, false),
                                new TutorialViewTarget(R.id.iv_title_next, activity, R.string.GUIDEPAGE_LIVE_FAVORITE_BUTTON, 1, 40, false),
                                new TutorialViewTarget(R.id.rl_device, activity, R.string.GUIDEPAGE_LIVE_DEVICE_LIST_BUTTON, 1, 60, true))
                        .build();
                activity.setTutorialView(mTutorialView);
            } else {
                TutorialView mTutorialView = new TutorialView.Builder(activity)
                        .setViewTargets(new TutorialViewTarget(R.id.btn_playback, activity, R.string.GUIDEPAGE_LIVE_PLAYBACK_BUTTON, 2, 40, false),
                                new TutorialViewTarget(R.id.iv_title_menu, activity, R.string.GUIDEPAGE_LIVE_MENU_BUTTON, 1, 60, false),
                                new TutorialViewTarget(R.id.rl_device, activity, R.string.GUIDEPAGE_LIVE_DEVICE_LIST_BUTTON, 1, 60, true))
                        .build();
                activity.setTutorialView(mTutorialView);

            }

            // Sets both flags, mirroring showBasicTutorialView, so a later basic call shows
            // nothing.
            TutorialViewStateStore.storeShowLiveDeviceState(activity);
            TutorialViewStateStore.storeShowLiveBasicState(activity);
        }
    }
    /**
     * Uses its own flag only and, unlike the live tutorials, does not touch the basic or device
     * flags.
     */
    public static void showPTZTutorialView(BaseActivity activity){
        if(!TutorialViewStateStore.hasShowPTZ(activity)){
                // When the product shows only PTZ adjustment no overlay is built, yet the flag
                // below is still stored, so later calls skip it as well.
                if (!ProductSelector.currentProduct.isOnlyShowPtzAdjust()) {
                    TutorialView mTutorialView = new TutorialView.Builder(activity)
                            .setViewTargets(new TutorialViewTarget(R.id.iv_direct, activity, R.string.GUIDEPAGE_PTZ_DIRECTION_CONTROL, 0, 40, false),
                                    new TutorialViewTarget(R.id.iv_cruise, activity, R.string.GUIDEPAGE_PTZ_CURISE, 1, 40, false),
                                    new TutorialViewTarget(R.id.iv_preset, activity, R.string.GUIDEPAGE_PTZ_PRESET_POINT, 0, 60, false),
                                    new TutorialViewTarget(R.id.iv_adjustment, activity, R.string.GUIDEPAGE_PTZ_ADJUST, 1, 60, false),
                                    new TutorialViewTarget(R.id.iv_speedup, activity, R.string.GUIDEPAGE_PTZ_SPEED, 0, 40, false)
                            ).build();
                    activity.setTutorialView(mTutorialView);
                }
            TutorialViewStateStore.storeShowPTZ(activity);
        }

    }

    public static void showFishEyesTutorialView(BaseActivity activity){
        // Covers the two fish-eye buttons and, like the others, is built only until its flag is
        // stored.
        if(!TutorialViewStateStore.hasShowLiveFishEye(activity)){
            TutorialView mTutorialView = new TutorialView.Builder(activity)
                    .setViewTargets(new TutorialViewTarget(R.id.iv_fish, activity, R.string.GUIDEPAGE_FISH_INSTALLATION, 1, 60, false),
                            new TutorialViewTarget(R.id.iv_initial, activity, R.string.GUIDEPAGE_FISH_RREVIEW, 0, 60, false)
                    ).build();
            activity.setTutorialView(mTutorialView);
            TutorialViewStateStore.storeShowLiveFishEye(activity);
        }
    }
}
