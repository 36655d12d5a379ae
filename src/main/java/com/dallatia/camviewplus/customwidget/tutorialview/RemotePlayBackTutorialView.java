/*
 * Builds the remote playback tutorial overlays, one for the playback controls and one for the
 * calendar, each built only while its TutorialViewStateStore flag is unset and marked shown right
 * after being handed to the activity.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

public class RemotePlayBackTutorialView {

    public static void showBasicTutorialView(BaseActivity activity){
        if(!TutorialViewStateStore.hasShowRemotePlayBackBasic(activity)){
            // Six targets: frame step, slow, fast, play or pause, stop all, then the thumbnail
            // title.
            TutorialView mTutorialView = new TutorialView.Builder(activity)
                    .setViewTargets(
                            new TutorialViewTarget(R.id.next_frame,activity,R.string.GUIDEPAGE_PLAYBACK_SIGNAL, 1,40,false),
                            new TutorialViewTarget(R.id.slow,activity,R.string.GUIDEPAGE_PLAYBACK_SLOW, 1,60,false),
                            new TutorialViewTarget(R.id.fast,activity,R.string.GUIDEPAGE_PLAYBACK_FAST, 1,40,false),
                            new TutorialViewTarget(R.id.play_or_pause, activity,R.string.GUIDEPAGE_PLAYBACK_STARTORSTOP, 0,40,false),
                            new TutorialViewTarget(R.id.stop_all, activity,R.string.GUIDEPAGE_PLAYBACK_STOPALL, 0,60,false) ,
                            new TutorialViewTarget(R.id.fl_title_thumbnails_view, activity,R.string.PLAYBACK_THUMBNAIL_TITLE_THUMBNAIL, 1,40,false) )
                    .build();
            activity.setTutorialView(mTutorialView);
            TutorialViewStateStore.storeShowRemotePlayBackBasic(activity);
        }
    }

    public static void showCalendarTutorialView(BaseActivity activity){
        if(!TutorialViewStateStore.hasShowRemotePlayBackCalendar(activity)){
            // Single calendar target; unlike the other overlays it also calls setButtonPostion
            // with 10 before build.
            TutorialView mTutorialView = new TutorialView.Builder(activity)
                    .setViewTargets(new TutorialViewTarget(R.id.lll_opened_canlendar,activity,R.string.GUIDEPAGE_PLAYBACK_CALENDAR, 0,60,true))
                    .setButtonPostion(10)
                    .build();
            activity.setTutorialView(mTutorialView);
            // The two flags are independent, so showing one overlay does not suppress the other.
            TutorialViewStateStore.storeShowRemotePlayBackCalendar(activity);
        }
    }
}
