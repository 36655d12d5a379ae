/*
 * Dagger members injector that fills TalkView's viewModel field from a provider. It only assigns
 * the field: the data binding keeps whichever model the TalkView constructor was given, and this
 * step does not rebind it.
 */
package com.dallatia.camviewplus.customwidget.talk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkView_MembersInjector implements MembersInjector<TalkView> {
  private final Provider<TalkViewModel> viewModelProvider;

  public TalkView_MembersInjector(Provider<TalkViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TalkView> create(Provider<TalkViewModel> viewModelProvider) {
    return new TalkView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TalkView instance) {
    // The provider is queried once for each injectMembers call.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TalkView instance, TalkViewModel viewModel) {
    // Direct field write is possible because the field is package-private and this class is in the
    // same package.
    instance.viewModel = viewModel;
  }
}
