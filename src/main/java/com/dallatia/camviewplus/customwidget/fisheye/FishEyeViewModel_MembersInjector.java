/*
 * Fills FishEyeViewModel's controller field from a provider, either for an existing instance
 * through injectMembers or through the static helper the factory calls.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import com.dallatia.camviewplus.utils.FishEyeController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FishEyeViewModel_MembersInjector implements MembersInjector<FishEyeViewModel> {
  private final Provider<FishEyeController> mFishEyeUtilProvider;

  public FishEyeViewModel_MembersInjector(Provider<FishEyeController> mFishEyeUtilProvider) {
    this.mFishEyeUtilProvider = mFishEyeUtilProvider;
  }

  public static MembersInjector<FishEyeViewModel> create(
      Provider<FishEyeController> mFishEyeUtilProvider) {
    return new FishEyeViewModel_MembersInjector(mFishEyeUtilProvider);
  }

  @Override
  public void injectMembers(FishEyeViewModel instance) {
    injectMFishEyeUtil(instance, mFishEyeUtilProvider.get());
  }

  public static void injectMFishEyeUtil(
      FishEyeViewModel instance, FishEyeController mFishEyeUtil) {
    // Writes the package-private field directly, so mFishEyeUtil must stay non-private and stay in
    // this package.
    instance.mFishEyeUtil = mFishEyeUtil;
  }
}
