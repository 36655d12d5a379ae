/*
 * Implements LiveComponent by hand-wiring every dependency. A Builder holds the LiveModule and
 * UtilComponent and refuses to build without both. Each public inject method calls a private
 * helper that sets fields through the matching members injector. Nothing is cached: each injection
 * builds new view models and asks the module and UtilComponent again. The LiveFragment gets a new
 * PTZ, stream-type, fisheye, talk and live view model on every call.
 */
package com.dallatia.camviewplus.live.injection;

import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel_MembersInjector;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_MembersInjector;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.LiveFragmentMembersInjector;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.LiveViewModelMembersInjector;
import com.dallatia.camviewplus.utils.inject.UtilComponent;

import dagger.internal.Preconditions;

public final class LiveComponentImpl implements LiveComponent {
  private UtilComponent utilComponent;

  private LiveModule liveModule;

  /**
   * Private so that instances come only from Builder.build, after both dependencies are checked.
   */
  private LiveComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the view model with the module's context and then sets its stream-type utility; this is
   * the only way the fragment receives one.
   */
  private StreamTypeViewModel getStreamTypeViewModel() {
    return injectStreamTypeViewModel2(StreamTypeViewModel_Factory.newStreamTypeViewModel(LiveContextFactory.proxyProvideContext(liveModule)));
  }

  private FishEyeViewModel getFishEyeViewModel() {
    return injectFishEyeViewModel2(FishEyeViewModel_Factory.newFishEyeViewModel());
  }

  private void initialize(final Builder builder) {
    this.liveModule = builder.liveModule;
    this.utilComponent = builder.utilComponent;
  }

  @Override
  public void injectLiveFragment(LiveFragment fragment) {
    injectLiveFragment2(fragment);
  }

  @Override
  public void injectLiveViewModel(LiveViewModel viewModel) {
    injectLiveViewModel2(viewModel);
  }

  @Override
  public void injectTalkViewModel(TalkViewModel talkViewModel) {
    // talkViewModel has nothing to inject
  }

  @Override
  public void injectStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel) {
    injectStreamTypeViewModel2(streamTypeViewModel);
  }

  @Override
  public void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
    injectFishEyeViewModel2(fishEyeViewModel);
  }

  private StreamTypeViewModel injectStreamTypeViewModel2(StreamTypeViewModel instance) {
    // checkNotNull throws with this message if UtilComponent returns null, instead of leaving the
    // field null.
    StreamTypeViewModel_MembersInjector.injectMStreamTypeUtil(instance, Preconditions.checkNotNull(utilComponent.provideStreamTypeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FishEyeViewModel injectFishEyeViewModel2(FishEyeViewModel instance) {
    FishEyeViewModel_MembersInjector.injectMFishEyeUtil(instance, Preconditions.checkNotNull(utilComponent.provideFishEyeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LiveFragment injectLiveFragment2(LiveFragment instance) {
    // PTZ and talk view models are created directly with no further injection.
    LiveFragmentMembersInjector.injectMPtzToolViewModel(instance, new PtzToolViewModel());
    LiveFragmentMembersInjector.injectMStreamTypeViewModel(instance, getStreamTypeViewModel());
    LiveFragmentMembersInjector.injectMFishEyeViewModel(instance, getFishEyeViewModel());
    LiveFragmentMembersInjector.injectMTalkViewModel(instance, new TalkViewModel());
    // The module creates a new LiveViewModel here, and its context and snapshot utility are not
    // set on this path; that happens only through injectLiveViewModel.
    LiveFragmentMembersInjector.injectMLiveViewModel(instance, LiveViewModelFactory.proxyProvideLiveViewModel(liveModule));
    return instance;
  }

  private LiveViewModel injectLiveViewModel2(LiveViewModel instance) {
    LiveViewModelMembersInjector.injectMContext(instance, LiveContextFactory.proxyProvideContext(liveModule));
    LiveViewModelMembersInjector.injectMSnapShotUtil(instance, Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private LiveModule liveModule;

    private UtilComponent utilComponent;

    private Builder() {
    }

    /**
     * Fails fast, naming the missing dependency, rather than building a component that would fail
     * later on first use.
     */
    public LiveComponent build() {
      if (liveModule == null) {
        throw new IllegalStateException(LiveModule.class.getCanonicalName() + " must be set");
      }

      if (utilComponent == null) {
        throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
      }

      return new LiveComponentImpl(this);
    }

    public Builder liveModule(LiveModule liveModule) {
      // Rejects null at the call, so build's checks only need to catch a setter that was never
      // called.
      this.liveModule = Preconditions.checkNotNull(liveModule);
      return this;
    }

    public Builder utilComponent(UtilComponent utilComponent) {
      this.utilComponent = Preconditions.checkNotNull(utilComponent);
      return this;
    }
  }
}
