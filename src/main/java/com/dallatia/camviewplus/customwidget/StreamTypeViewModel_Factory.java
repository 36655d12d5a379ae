/*
 * Builds a StreamTypeViewModel for Dagger in two steps: the constructor gets the Context from its
 * provider, then the StreamTypeUtil field is set through the members injector. Each get() call
 * makes a new instance.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamTypeViewModel_Factory implements Factory<StreamTypeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<StreamTypeUtil> mStreamTypeUtilProvider;

  public StreamTypeViewModel_Factory(Provider<Context> contextProvider,
      Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    this.contextProvider = contextProvider;
    this.mStreamTypeUtilProvider = mStreamTypeUtilProvider;
  }

  @Override
  public StreamTypeViewModel get() {
    return provideInstance(contextProvider, mStreamTypeUtilProvider);
  }

  public static StreamTypeViewModel provideInstance(Provider<Context> contextProvider,
      Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    // The field is set only after the constructor returns, so the constructor cannot use
    // mStreamTypeUtil.
    StreamTypeViewModel instance = new StreamTypeViewModel(contextProvider.get());
    StreamTypeViewModel_MembersInjector.injectMStreamTypeUtil(instance, mStreamTypeUtilProvider.get());
    return instance;
  }

  public static StreamTypeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    return new StreamTypeViewModel_Factory(contextProvider, mStreamTypeUtilProvider);
  }

  /**
   * Builds with the Context alone; the StreamTypeUtil field stays unset until the members injector
   * runs.
   */
  public static StreamTypeViewModel newStreamTypeViewModel(Context context) {
    return new StreamTypeViewModel(context);
  }
}
