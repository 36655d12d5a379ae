/*
 * Dagger members injector that fills RecordPlayActivity's viewModel field. injectMembers asks the
 * provider for an instance on each call and hands it to the static injectViewModel, which only
 * assigns the field, so the field stays unset until injection runs.
 */
package com.dallatia.camviewplus.file;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecordPlayActivity_MembersInjector implements MembersInjector<RecordPlayActivity> {
  private final Provider<RecordPlayViewModel> viewModelProvider;

  public RecordPlayActivity_MembersInjector(Provider<RecordPlayViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecordPlayActivity> create(Provider<RecordPlayViewModel> viewModelProvider) {
    return new RecordPlayActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecordPlayActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so a single field can be set without an injector instance.
   */
  public static void injectViewModel(RecordPlayActivity instance, RecordPlayViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
