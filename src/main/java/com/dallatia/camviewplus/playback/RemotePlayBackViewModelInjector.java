/*
 * Fills the mFishEyeViewModel and mSnapShotUtil fields of an existing RemotePlayBackViewModel.
 * RemotePlayBackViewModelFactory reuses the static setters right after constructing the object.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.utils.SnapShotUtil;

public final class RemotePlayBackViewModelInjector implements dagger.MembersInjector<RemotePlayBackViewModel> {
  private final javax.inject.Provider<FishEyeViewModel> fishEyeViewModelProvider;

  private final javax.inject.Provider<SnapShotUtil> snapShotUtilProvider;

  public RemotePlayBackViewModelInjector(javax.inject.Provider<FishEyeViewModel> fishEyeViewModelProvider, javax.inject.Provider<SnapShotUtil> snapShotUtilProvider) {
    this.fishEyeViewModelProvider = fishEyeViewModelProvider;
    this.snapShotUtilProvider = snapShotUtilProvider;
  }

  public static dagger.MembersInjector<RemotePlayBackViewModel> create(javax.inject.Provider<FishEyeViewModel> fishEyeViewModelProvider, javax.inject.Provider<SnapShotUtil> snapShotUtilProvider) {
    return new RemotePlayBackViewModelInjector(fishEyeViewModelProvider, snapShotUtilProvider);
  }

  @Override
  public void injectMembers(RemotePlayBackViewModel instance) {
    injectMFishEyeViewModel(instance, fishEyeViewModelProvider.get());
    injectMSnapShotUtil(instance, snapShotUtilProvider.get());
  }

  /**
   * Writes the field directly, so RemotePlayBackViewModel must expose it at package level.
   */
  public static void injectMFishEyeViewModel(RemotePlayBackViewModel instance,
      FishEyeViewModel mFishEyeViewModel) {
    instance.mFishEyeViewModel = mFishEyeViewModel;
  }

  public static void injectMSnapShotUtil(RemotePlayBackViewModel instance,
      SnapShotUtil mSnapShotUtil) {
    instance.mSnapShotUtil = mSnapShotUtil;
  }
}
