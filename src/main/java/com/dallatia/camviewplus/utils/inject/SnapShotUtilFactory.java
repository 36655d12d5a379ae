/*
 * Exposes UtilModule.provideSnapShotUtil through Dagger's Factory interface. get, provideInstance
 * and the static proxy all reach the module, and a null result becomes a NullPointerException.
 */
package com.dallatia.camviewplus.utils.inject;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SnapShotUtilFactory implements Factory<SnapShotUtil> {
  private final UtilModule module;

  public SnapShotUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public SnapShotUtil get() {
    return provideInstance(module);
  }

  public static SnapShotUtil provideInstance(UtilModule module) {
    return proxyProvideSnapShotUtil(module);
  }

  public static SnapShotUtilFactory create(UtilModule module) {
    return new SnapShotUtilFactory(module);
  }

  public static SnapShotUtil proxyProvideSnapShotUtil(UtilModule instance) {
    // DaggerUtilComponent calls this static proxy directly, without creating a factory instance.
    return Preconditions.checkNotNull(
        instance.provideSnapShotUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
