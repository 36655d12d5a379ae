/*
 * Supplies the file path string held by a RecordPlayModule; get, provideInstance and
 * proxyProvideFilePath all end in the module's provideFilePath call, with no caching.
 */
package com.dallatia.camviewplus.file.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilePathFactory implements Factory<String> {
  private final RecordPlayModule module;

  public FilePathFactory(RecordPlayModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(RecordPlayModule module) {
    return proxyProvideFilePath(module);
  }

  public static FilePathFactory create(RecordPlayModule module) {
    return new FilePathFactory(module);
  }

  public static String proxyProvideFilePath(RecordPlayModule instance) {
    // A module constructed with a null path makes this throw NullPointerException at injection
    // time.
    return Preconditions.checkNotNull(instance.provideFilePath(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
