/*
 * Supplies RecordPlayViewModel instances from a RecordPlayModule. get delegates to
 * provideInstance, which delegates to proxyProvideRecordPlayViewModel, so each call asks the
 * module again and, given the module's provider, returns a new object.
 */
package com.dallatia.camviewplus.file.component;

import com.dallatia.camviewplus.file.RecordPlayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordPlayViewModelFactory implements Factory<RecordPlayViewModel> {
  private final RecordPlayModule module;

  public RecordPlayViewModelFactory(RecordPlayModule module) {
    this.module = module;
  }

  @Override
  public RecordPlayViewModel get() {
    return provideInstance(module);
  }

  public static RecordPlayViewModel provideInstance(RecordPlayModule module) {
    return proxyProvideRecordPlayViewModel(module);
  }

  public static RecordPlayViewModelFactory create(RecordPlayModule module) {
    return new RecordPlayViewModelFactory(module);
  }

  public static RecordPlayViewModel proxyProvideRecordPlayViewModel(RecordPlayModule instance) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRecordPlayViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
