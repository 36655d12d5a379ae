/*
 * Dagger factory for FaceIntelligenceViewModel. Each get call asks the provider for a context and
 * constructs a new view model; the static helpers build one without a factory instance.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceIntelligenceViewModel_Factory implements Factory<FaceIntelligenceViewModel> {
  private final Provider<Context> contextProvider;

  public FaceIntelligenceViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FaceIntelligenceViewModel get() {
    return provideInstance(contextProvider);
  }

  public static FaceIntelligenceViewModel provideInstance(Provider<Context> contextProvider) {
    return new FaceIntelligenceViewModel(contextProvider.get());
  }

  /**
   * Wraps the provider in a factory object; nothing is constructed until get is called.
   */
  public static FaceIntelligenceViewModel_Factory create(Provider<Context> contextProvider) {
    return new FaceIntelligenceViewModel_Factory(contextProvider);
  }

  /**
   * Builds directly from a given context with no provider involved.
   */
  public static FaceIntelligenceViewModel newFaceIntelligenceViewModel(Context context) {
    return new FaceIntelligenceViewModel(context);
  }
}
