/*
 * Supplies LiveViewModel instances from a LiveModule. Because the module builds a new view model
 * on each call, every get returns a different instance. get, provideInstance and
 * proxyProvideLiveViewModel all end in that same call, which throws with the message shown if the
 * module returns null.
 */
package com.dallatia.camviewplus.live.injection;

import com.dallatia.camviewplus.live.LiveViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveViewModelFactory implements Factory<LiveViewModel> {
  private final LiveModule module;

  public LiveViewModelFactory(LiveModule module) {
    this.module = module;
  }

  @Override
  public LiveViewModel get() {
    return provideInstance(module);
  }

  public static LiveViewModel provideInstance(LiveModule module) {
    return proxyProvideLiveViewModel(module);
  }

  public static LiveViewModelFactory create(LiveModule module) {
    return new LiveViewModelFactory(module);
  }

  public static LiveViewModel proxyProvideLiveViewModel(LiveModule instance) {
    return Preconditions.checkNotNull(instance.provideLiveViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
