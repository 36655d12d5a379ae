/*
 * Builds FishEyeViewModel instances for dependency injection: the model is constructed first, then
 * its controller field is filled from the provider.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import com.dallatia.camviewplus.utils.FishEyeController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FishEyeViewModel_Factory implements Factory<FishEyeViewModel> {
  private final Provider<FishEyeController> mFishEyeUtilProvider;

  public FishEyeViewModel_Factory(Provider<FishEyeController> mFishEyeUtilProvider) {
    this.mFishEyeUtilProvider = mFishEyeUtilProvider;
  }

  @Override
  public FishEyeViewModel get() {
    // Each call builds a new model and asks the provider for a controller.
    return provideInstance(mFishEyeUtilProvider);
  }

  /**
   * Construction comes before injection, so the model's constructor cannot use mFishEyeUtil.
   */
  public static FishEyeViewModel provideInstance(Provider<FishEyeController> mFishEyeUtilProvider) {
    FishEyeViewModel instance = new FishEyeViewModel();
    FishEyeViewModel_MembersInjector.injectMFishEyeUtil(instance, mFishEyeUtilProvider.get());
    return instance;
  }

  public static FishEyeViewModel_Factory create(
      Provider<FishEyeController> mFishEyeUtilProvider) {
    return new FishEyeViewModel_Factory(mFishEyeUtilProvider);
  }

  /**
   * Returns a model without injection, which leaves mFishEyeUtil null.
   */
  public static FishEyeViewModel newFishEyeViewModel() {
    return new FishEyeViewModel();
  }
}
