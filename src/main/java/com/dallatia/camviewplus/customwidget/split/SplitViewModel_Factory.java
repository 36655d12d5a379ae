/*
 * Supplies SplitViewModel instances to Dagger, building each one from a Context taken from the
 * injected provider.
 */
package com.dallatia.camviewplus.customwidget.split;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplitViewModel_Factory implements Factory<SplitViewModel> {
  private final Provider<Context> contextProvider;

  public SplitViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SplitViewModel get() {
    return provideInstance(contextProvider);
  }

  public static SplitViewModel provideInstance(Provider<Context> contextProvider) {
    return new SplitViewModel(contextProvider.get());
  }

  public static SplitViewModel_Factory create(Provider<Context> contextProvider) {
    return new SplitViewModel_Factory(contextProvider);
  }

  /**
   * Builds the view model straight from the given Context, with no provider involved.
   */
  public static SplitViewModel newSplitViewModel(Context context) {
    return new SplitViewModel(context);
  }
}
