/*
 * Fills the StreamTypeViewModel field mStreamTypeUtil after construction, taking a fresh value
 * from the provider on each injectMembers call.
 */
package com.dallatia.camviewplus.customwidget;

import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamTypeViewModel_MembersInjector implements MembersInjector<StreamTypeViewModel> {
  private final Provider<StreamTypeUtil> mStreamTypeUtilProvider;

  public StreamTypeViewModel_MembersInjector(Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    this.mStreamTypeUtilProvider = mStreamTypeUtilProvider;
  }

  public static MembersInjector<StreamTypeViewModel> create(
      Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    return new StreamTypeViewModel_MembersInjector(mStreamTypeUtilProvider);
  }

  @Override
  public void injectMembers(StreamTypeViewModel instance) {
    injectMStreamTypeUtil(instance, mStreamTypeUtilProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package; the factory calls
   * this too, right after the constructor.
   */
  public static void injectMStreamTypeUtil(StreamTypeViewModel instance, StreamTypeUtil mStreamTypeUtil) {
    instance.mStreamTypeUtil = mStreamTypeUtil;
  }
}
