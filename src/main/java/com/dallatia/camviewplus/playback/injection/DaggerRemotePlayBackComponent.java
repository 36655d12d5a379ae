/*
 * Fills the remote playback fragment, its view model and fish-eye view models by direct field
 * injection. Every get method builds a new instance, so nothing is shared. Injecting a fragment
 * makes a new RemotePlayBackViewModel with its own FishEyeViewModel, and the fragment gets a
 * second, separate FishEyeViewModel. The snapshot and fish-eye utilities are fetched from
 * UtilComponent each time they are needed. The builder must get both dependencies before build, or
 * build throws IllegalStateException.
 */
package com.dallatia.camviewplus.playback.injection;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_MembersInjector;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.playback.RemotePlayBackFragmentInjector;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModelFactory;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModelInjector;
import com.dallatia.camviewplus.utils.inject.UtilComponent;

import dagger.internal.Preconditions;

/**
 * Wires the remote playback screen from RemotePlayBackModule and UtilComponent; the builder
 * requires both.
 */
public final class DaggerRemotePlayBackComponent implements RemotePlayBackComponent {
  private UtilComponent utilComponent;

  private RemotePlayBackModule remotePlayBackModule;

  private DaggerRemotePlayBackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only copies the builder's references; nothing is created until an inject method runs.
   */
  private void initialize(final Builder builder) {
    this.remotePlayBackModule = builder.remotePlayBackModule;
    this.utilComponent = builder.utilComponent;
  }

  private FishEyeViewModel getFishEyeViewModel() {
    return injectFishEyeViewModel2(FishEyeViewModel_Factory.newFishEyeViewModel());
  }

  /**
   * The factory makes the bare object, and its own fields are injected before it is handed to the
   * fragment.
   */
  private RemotePlayBackViewModel getRemotePlayBackViewModel() {
    return injectRemotePlayBackViewModel2(RemotePlayBackViewModelFactory.newRemotePlayBackViewModel());
  }

  @Override
  public void injectRemotePlayBackFragment(RemotePlayBackFragment fragment) {
    injectRemotePlayBackFragment2(fragment);
  }

  @Override
  public void injectRemotePlayBackViewModel(RemotePlayBackViewModel viewModel) {
    injectRemotePlayBackViewModel2(viewModel);
  }

  @Override
  public void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
    injectFishEyeViewModel2(fishEyeViewModel);
  }

  private RemotePlayBackFragment injectRemotePlayBackFragment2(RemotePlayBackFragment instance) {
    RemotePlayBackFragmentInjector.injectMRemoteplaybackViewModel(instance, getRemotePlayBackViewModel());
    // Calls getFishEyeViewModel again, so this instance differs from the one inside the view model
    // injected on the line above.
    RemotePlayBackFragmentInjector.injectMFishEyeViewModel(instance, getFishEyeViewModel());
    return instance;
  }

  private RemotePlayBackViewModel injectRemotePlayBackViewModel2(RemotePlayBackViewModel instance) {
    RemotePlayBackViewModelInjector.injectMFishEyeViewModel(instance, getFishEyeViewModel());
    // If provideSnapShotUtil returns null, checkNotNull throws NullPointerException with the
    // message shown instead of leaving the field empty.
    RemotePlayBackViewModelInjector.injectMSnapShotUtil(instance, Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FishEyeViewModel injectFishEyeViewModel2(FishEyeViewModel instance) {
    FishEyeViewModel_MembersInjector.injectMFishEyeUtil(instance, Preconditions.checkNotNull(utilComponent.provideFishEyeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private RemotePlayBackModule remotePlayBackModule;

    private UtilComponent utilComponent;

    private Builder() {
    }

    public RemotePlayBackComponent build() {
      if (remotePlayBackModule == null) {
        throw new IllegalStateException(RemotePlayBackModule.class.getCanonicalName() + " must be set");
      }
      if (utilComponent == null) {
        throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemotePlayBackComponent(this);
    }

    public Builder remotePlayBackModule(RemotePlayBackModule remotePlayBackModule) {
      // Null is rejected at once, so build can only fail for an argument that was never passed.
      this.remotePlayBackModule = Preconditions.checkNotNull(remotePlayBackModule);
      return this;
    }

    public Builder utilComponent(UtilComponent utilComponent) {
      this.utilComponent = Preconditions.checkNotNull(utilComponent);
      return this;
    }
  }
}
