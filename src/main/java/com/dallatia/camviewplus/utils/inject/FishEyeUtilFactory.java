/*
 * Wraps UtilModule.provideFishEyeUtil as a Dagger Factory. get and provideInstance both end in
 * proxyProvideFishEyeUtil, which calls the module and throws a NullPointerException with the given
 * message if the module returns null.
 */
package com.dallatia.camviewplus.utils.inject;

import com.dallatia.camviewplus.utils.FishEyeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FishEyeUtilFactory implements Factory<FishEyeController> {
  /**
   * The module is stored as given, so a null module only fails once get is called.
   */
  private final UtilModule module;

  public FishEyeUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public FishEyeController get() {
    return provideInstance(module);
  }

  public static FishEyeController provideInstance(UtilModule module) {
    return proxyProvideFishEyeUtil(module);
  }

  public static FishEyeUtilFactory create(UtilModule module) {
    return new FishEyeUtilFactory(module);
  }

  public static FishEyeController proxyProvideFishEyeUtil(UtilModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFishEyeUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
