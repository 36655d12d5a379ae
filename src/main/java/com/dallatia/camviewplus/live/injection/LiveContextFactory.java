/*
 * Supplies the LiveModule's context to the live component. get, provideInstance and
 * proxyProvideContext all end in the same module call with no caching. If the module holds a null
 * context, the call throws with the message shown rather than returning null.
 */
package com.dallatia.camviewplus.live.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveContextFactory implements Factory<Context> {
  private final LiveModule module;

  public LiveContextFactory(LiveModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(LiveModule module) {
    return proxyProvideContext(module);
  }

  public static LiveContextFactory create(LiveModule module) {
    return new LiveContextFactory(module);
  }

  public static Context proxyProvideContext(LiveModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
