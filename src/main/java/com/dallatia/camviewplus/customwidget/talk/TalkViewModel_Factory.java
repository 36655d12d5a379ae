/*
 * Dagger factory that builds TalkViewModel through its no-argument @Inject constructor. One shared
 * factory instance is handed out, but each get() returns a new model.
 */
package com.dallatia.camviewplus.customwidget.talk;

import dagger.internal.Factory;

public final class TalkViewModel_Factory implements Factory<TalkViewModel> {
  private static final TalkViewModel_Factory INSTANCE = new TalkViewModel_Factory();

  @Override
  public TalkViewModel get() {
    // No scoping here: every call creates a separate TalkViewModel.
    return provideInstance();
  }

  public static TalkViewModel provideInstance() {
    return new TalkViewModel();
  }

  public static TalkViewModel_Factory create() {
    return INSTANCE;
  }

  public static TalkViewModel newTalkViewModel() {
    return new TalkViewModel();
  }
}
