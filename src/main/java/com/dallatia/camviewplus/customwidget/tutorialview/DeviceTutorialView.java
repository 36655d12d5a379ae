/*
 * Builds first-run tutorial overlays for the server list and device list screens and hands them to
 * the activity. Each method builds its overlay only while its flag in TutorialViewStateStore is
 * unset, and sets the flag after building, so each overlay appears once.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DeviceTutorialView {

    public static void showServerListTutorialView(BaseActivity activity){
        if(!TutorialViewStateStore.hasShowDeviceEdit(activity)){
            // The single target is given the activity as its host, whereas the device-list targets
            // are given the passed row view.
            TutorialView mTutorialView = new TutorialView.Builder(activity)
                    .setViewTargets(new TutorialViewTarget(R.id.iv_title_next, activity, R.string.GUIDEPAGE_DEVICELIST_ADDNEWDEVICE, 1,80, false))
                    .build();
            activity.setTutorialView(mTutorialView);
            TutorialViewStateStore.storeShowDeviceEdit(activity);
        }
    }

    public static void showDeviceListTutorialView(BaseActivity activity, View itemView){

        if(!TutorialViewStateStore.hasShowDeviceList(activity)){

            // All six targets take itemView as host rather than the activity.
            List<TutorialViewTarget> tutorialViewTargets = new ArrayList<>();
            tutorialViewTargets.add(new TutorialViewTarget(R.id.iv_delete,itemView,R.string.GUIDEPAGE_DEVICELIST_DELETE,1,40,false));
            tutorialViewTargets.add(new TutorialViewTarget(R.id.iv_edit,itemView,R.string.GUIDEPAGE_DEVICELIST_EDIT,1,80,false));
            tutorialViewTargets.add(new TutorialViewTarget(R.id.iv_Sticky,itemView,R.string.GUIDEPAGE_DEVICELIST_STICKY,1,100,false));
            tutorialViewTargets.add(new TutorialViewTarget(R.id.iv_device_qr_code,itemView,R.string.GUIDEPAGE_DEVICELIST_QRCODE,2,60,true));
            tutorialViewTargets.add(new TutorialViewTarget(R.id.iv_preview,itemView,R.string.GUIDEPAGE_DEVICELIST_PLAY,1,60,false));

            //添加Google Home 引导页
            tutorialViewTargets.add(new TutorialViewTarget(R.id.iv_google_home,itemView,R.string.GUIDEPAGE_DEVICELIST_GHOME,1,100,false));

            TutorialView mTutorialView = new TutorialView.Builder(activity)
                    .setViewTargets(tutorialViewTargets)
                    .build();
            activity.setTutorialView(mTutorialView);
            //记录已经显示过服务器列表
            TutorialViewStateStore.storeShowDeviceList(activity);
            // Also sets the device-edit flag, so a later showServerListTutorialView call shows
            // nothing.
            TutorialViewStateStore.storeShowDeviceEdit(activity);
        }
    }
}
