/*
 * Dagger component for the live screen, built from a LiveModule and depending on UtilComponent for
 * shared utilities. Each method fills the injectable fields of the instance it is given.
 * TalkViewModel gets nothing, because the implementation leaves that method empty.
 */
package com.dallatia.camviewplus.live.injection;

import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.utils.inject.UtilComponent;

import dagger.Component;

@Component(modules = LiveModule.class, dependencies = UtilComponent.class)
public interface LiveComponent {
  void injectLiveFragment(LiveFragment fragment);
  void injectLiveViewModel(LiveViewModel liveViewModel);
  void injectTalkViewModel(TalkViewModel talkViewModel);
  void injectStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel);
  void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel);
}
