/*
 * Serves StreamTypeUtil through Dagger's Factory interface. Every path leads to
 * proxyProvideStreamUtil, which calls the module's provideStreamUtil and rejects a null result
 * with a NullPointerException.
 */
package com.dallatia.camviewplus.utils.inject;

import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StreamTypeUtilFactory implements Factory<StreamTypeUtil> {
  private final UtilModule module;

  public StreamTypeUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public StreamTypeUtil get() {
    return provideInstance(module);
  }

  public static StreamTypeUtil provideInstance(UtilModule module) {
    return proxyProvideStreamUtil(module);
  }

  public static StreamTypeUtilFactory create(UtilModule module) {
    return new StreamTypeUtilFactory(module);
  }

  public static StreamTypeUtil proxyProvideStreamUtil(UtilModule instance) {
    // The module method is named provideStreamUtil while the component method is
    // provideStreamTypeUtil, and this proxy joins the two.
    return Preconditions.checkNotNull(
        instance.provideStreamUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
