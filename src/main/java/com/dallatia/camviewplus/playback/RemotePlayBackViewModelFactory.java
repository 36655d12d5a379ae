/*
 * Creates RemotePlayBackViewModel instances by constructing one and then filling its fish-eye and
 * snapshot fields, in that order, through RemotePlayBackViewModelInjector's static setters.
 * provideInstance holds that logic statically, so it can be called without a factory object.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.utils.SnapShotUtil;

public final class RemotePlayBackViewModelFactory implements dagger.internal.Factory<RemotePlayBackViewModel> {
  private final javax.inject.Provider<FishEyeViewModel> fishEyeViewModelProvider;

  private final javax.inject.Provider<SnapShotUtil> snapShotUtilProvider;

  public RemotePlayBackViewModelFactory(javax.inject.Provider<FishEyeViewModel> fishEyeViewModelProvider, javax.inject.Provider<SnapShotUtil> snapShotUtilProvider) {
    this.fishEyeViewModelProvider = fishEyeViewModelProvider;
    this.snapShotUtilProvider = snapShotUtilProvider;
  }

  @Override
  public RemotePlayBackViewModel get() {
    // Every call builds a new view model, and nothing is cached here. Each provider is queried
    // once per call.
    return provideInstance(fishEyeViewModelProvider, snapShotUtilProvider);
  }

  public static RemotePlayBackViewModel provideInstance(
      javax.inject.Provider<FishEyeViewModel> fishEyeViewModelProvider,
      javax.inject.Provider<SnapShotUtil> snapShotUtilProvider) {
    RemotePlayBackViewModel instance = new RemotePlayBackViewModel();
    RemotePlayBackViewModelInjector.injectMFishEyeViewModel(instance, fishEyeViewModelProvider.get());
    RemotePlayBackViewModelInjector.injectMSnapShotUtil(instance, snapShotUtilProvider.get());
    return instance;
  }

  public static RemotePlayBackViewModelFactory create(
      javax.inject.Provider<FishEyeViewModel> fishEyeViewModelProvider,
      javax.inject.Provider<SnapShotUtil> snapShotUtilProvider) {
    return new RemotePlayBackViewModelFactory(fishEyeViewModelProvider, snapShotUtilProvider);
  }

  /**
   * Returns a view model whose mFishEyeViewModel and mSnapShotUtil stay at their defaults unless
   * they are injected afterward.
   */
  public static RemotePlayBackViewModel newRemotePlayBackViewModel() {
    return new RemotePlayBackViewModel();
  }
}
