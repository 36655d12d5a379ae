/*
 * Supplies PtzToolViewModel instances for dependency injection. create() returns one shared
 * factory, and get(), provideInstance() and newPtzToolViewModel() each construct a fresh view
 * model with no arguments.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import dagger.internal.Factory;

public final class PtzToolViewModel_Factory implements Factory<PtzToolViewModel> {
  private static final PtzToolViewModel_Factory INSTANCE = new PtzToolViewModel_Factory();

  @Override
  public PtzToolViewModel get() {
    return provideInstance();
  }

  public static PtzToolViewModel provideInstance() {
    return new PtzToolViewModel();
  }

  public static PtzToolViewModel_Factory create() {
    return INSTANCE;
  }

  public static PtzToolViewModel newPtzToolViewModel() {
    return new PtzToolViewModel();
  }
}
