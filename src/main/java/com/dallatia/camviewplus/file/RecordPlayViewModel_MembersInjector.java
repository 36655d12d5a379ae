/*
 * Dagger members injector for RecordPlayViewModel that assigns three fields: the video view model,
 * a file path string and a SnapShotUtil. injectMembers draws one value from each provider per call
 * and sets the fields in a fixed order through the static inject methods, which do nothing but
 * assign, so one field can also be injected on its own.
 */
package com.dallatia.camviewplus.file;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecordPlayViewModel_MembersInjector implements MembersInjector<RecordPlayViewModel> {
  /**
   * get() is called on each provider once per injectMembers call.
   */
  private final Provider<RecordPlayVideoViewModel> videoViewModelProvider;

  private final Provider<String> filePathProvider;

  private final Provider<SnapShotUtil> snapShotUtilProvider;

  public RecordPlayViewModel_MembersInjector(Provider<RecordPlayVideoViewModel> videoViewModelProvider,
                                             Provider<String> filePathProvider, Provider<SnapShotUtil> snapShotUtilProvider) {
    this.videoViewModelProvider = videoViewModelProvider;
    this.filePathProvider = filePathProvider;
    this.snapShotUtilProvider = snapShotUtilProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<RecordPlayViewModel> create(Provider<RecordPlayVideoViewModel> videoViewModelProvider,
                                              Provider<String> filePathProvider, Provider<SnapShotUtil> snapShotUtilProvider) {
    return new RecordPlayViewModel_MembersInjector(videoViewModelProvider, filePathProvider, snapShotUtilProvider);
  }

  @Override
  public void injectMembers(RecordPlayViewModel instance) {
    injectVideoViewModel(instance, videoViewModelProvider.get());
    injectFilePath(instance, filePathProvider.get());
    injectMSnapShotUtil(instance, snapShotUtilProvider.get());
  }

  public static void injectVideoViewModel(RecordPlayViewModel instance,
                                          RecordPlayVideoViewModel videoViewModel) {
    instance.videoViewModel = videoViewModel;
  }

  public static void injectFilePath(RecordPlayViewModel instance, String filePath) {
    instance.filePath = filePath;
  }

  public static void injectMSnapShotUtil(RecordPlayViewModel instance,
                                         SnapShotUtil mSnapShotUtil) {
    instance.mSnapShotUtil = mSnapShotUtil;
  }
}
