/*
 * Sets the two view-model fields of a RemotePlayBackFragment from providers, so those fields must
 * be visible at package level. injectMembers asks each provider for an instance on every call. The
 * static setters let a caller fill one field directly.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;

public final class RemotePlayBackFragmentInjector implements dagger.MembersInjector<RemotePlayBackFragment> {
  private final javax.inject.Provider<RemotePlayBackViewModel> mRemoteplaybackViewModelProvider;

  private final javax.inject.Provider<FishEyeViewModel> mFishEyeViewModelProvider;

  public RemotePlayBackFragmentInjector(javax.inject.Provider<RemotePlayBackViewModel> mRemoteplaybackViewModelProvider, javax.inject.Provider<FishEyeViewModel> mFishEyeViewModelProvider) {
    this.mRemoteplaybackViewModelProvider = mRemoteplaybackViewModelProvider;
    this.mFishEyeViewModelProvider = mFishEyeViewModelProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface.
   */
  public static dagger.MembersInjector<RemotePlayBackFragment> create(javax.inject.Provider<RemotePlayBackViewModel> mRemoteplaybackViewModelProvider, javax.inject.Provider<FishEyeViewModel> mFishEyeViewModelProvider) {
    return new RemotePlayBackFragmentInjector(mRemoteplaybackViewModelProvider, mFishEyeViewModelProvider);
  }

  @Override
  public void injectMembers(RemotePlayBackFragment instance) {
    injectMRemoteplaybackViewModel(instance, mRemoteplaybackViewModelProvider.get());
    injectMFishEyeViewModel(instance, mFishEyeViewModelProvider.get());
  }

  public static void injectMRemoteplaybackViewModel(RemotePlayBackFragment instance,
      RemotePlayBackViewModel mRemoteplaybackViewModel) {
    instance.mRemoteplaybackViewModel = mRemoteplaybackViewModel;
  }

  public static void injectMFishEyeViewModel(RemotePlayBackFragment instance,
      FishEyeViewModel mFishEyeViewModel) {
    instance.mFishEyeViewModel = mFishEyeViewModel;
  }
}
