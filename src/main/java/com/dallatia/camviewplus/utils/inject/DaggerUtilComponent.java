/*
 * Builds the UtilComponent from a required UtilModule and serves each utility by calling the
 * matching factory's static proxy on that module. Nothing is cached, so every provide call asks
 * the module again, and the module shown creates a new object each time.
 */
package com.dallatia.camviewplus.utils.inject;

import com.dallatia.camviewplus.utils.FishEyeController;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.internal.Preconditions;

public final class DaggerUtilComponent implements UtilComponent {
  private UtilModule module;

  private DaggerUtilComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

      this.module = builder.module;
  }

  @Override
  public SnapShotUtil provideSnapShotUtil() {
    return SnapShotUtilFactory.proxyProvideSnapShotUtil(module);
  }

  @Override
  public StreamTypeUtil provideStreamTypeUtil() {
    return StreamTypeUtilFactory.proxyProvideStreamUtil(module);
  }

  @Override
  public FishEyeController provideFishEyeUtil() {
    return FishEyeUtilFactory.proxyProvideFishEyeUtil(module);
  }

  public static final class Builder {
    private UtilModule module;

    private Builder() {
    }

    public UtilComponent build() {
      // build fails at once if utilModule was never called, because every provide method needs the
      // module.
      if (module == null) {
        throw new IllegalStateException(UtilModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUtilComponent(this);
    }

    public Builder utilModule(UtilModule module) {
      // A null module is rejected here, before build is ever reached.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
