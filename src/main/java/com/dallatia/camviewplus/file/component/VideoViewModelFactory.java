/*
 * Supplies the RecordPlayVideoViewModel stored in a RecordPlayModule. get, provideInstance and
 * proxyProvideVideoViewModel form one delegation chain, so every call returns the instance the
 * module was constructed with.
 */
package com.dallatia.camviewplus.file.component;

import com.dallatia.camviewplus.file.RecordPlayVideoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoViewModelFactory implements Factory<RecordPlayVideoViewModel> {
  private final RecordPlayModule module;

  public VideoViewModelFactory(RecordPlayModule module) {
    this.module = module;
  }

  @Override
  public RecordPlayVideoViewModel get() {
    return provideInstance(module);
  }

  public static RecordPlayVideoViewModel provideInstance(RecordPlayModule module) {
    return proxyProvideVideoViewModel(module);
  }

  public static VideoViewModelFactory create(RecordPlayModule module) {
    return new VideoViewModelFactory(module);
  }

  public static RecordPlayVideoViewModel proxyProvideVideoViewModel(RecordPlayModule instance) {
    // If the module was built with a null video view model, injection fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideVideoViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
